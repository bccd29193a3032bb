/*
 * Reads and writes boolean settings in one private preferences file named "homework", through a
 * single shared instance.
 */
package com.quamefen.homework.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quamefen.homework.application.App;

/**
 * Settings stored in the app's shared preferences.
 */
public class SharedPreUtils {
    /**
     * Renaming this file name starts from an empty store, and earlier values are no longer seen.
     */
    private static final String NAME = "homework";
    private static SharedPreUtils instance;
    private final SharedPreferences preferences;

    /**
     * Uses App's stored context, so App.onCreate must have run before the first getInstance call.
     */
    private SharedPreUtils() {
        preferences = App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two threads calling at once still get the same object.
     */
    public static synchronized SharedPreUtils getInstance() {
        if (instance == null) {
            instance = new SharedPreUtils();
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        preferences.edit().putBoolean(key, value).apply();
    }
}
