package com.valvoto.motorcycle_mall.LogCalls;

import android.util.Log;

/**
 * Debug logging; callers hand it exception messages, which may be null.
 */
public class LogCalls_Debug {

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
