/*
 * Writes msg to Android's log at debug level under the given tag.
 */
package com.quamefen.homework.ad.util;

import android.util.Log;

public class Logger {
    public static void outPut(String tag, String msg) {
        Log.d(tag, msg);
    }
}
