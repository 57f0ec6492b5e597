package com.valvoto.motorcycle_mall.RecylerViewClicked;

/**
 * Tells the screen which row of a list was tapped, with that row's item.
 */
public interface RecyclerViewItemListener {

    void onItemClickObject(int position, Object object, int adapterPosition);
}
