package com.quamefen.homework.application;

import android.app.Application;
import android.content.Context;

/**
 * The application. It keeps its own context for code that has none at hand.
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
