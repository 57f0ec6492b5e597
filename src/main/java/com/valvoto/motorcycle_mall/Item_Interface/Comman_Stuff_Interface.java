package com.valvoto.motorcycle_mall.Item_Interface;

/**
 * Implemented by the screen that hosts a list adapter, which keeps it as its link back.
 */
public interface Comman_Stuff_Interface {
}
