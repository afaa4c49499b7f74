package com.calratra.img;

import android.app.Application;

import java.util.UUID;

/**
 * The application. Its instance is the context the static utils use.
 */
public class App extends Application {
    /**
     * One id per process, shared by every chat request.
     */
    public static final String RANDOM_UUID = UUID.randomUUID().toString();

    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static App getContext() {
        return context;
    }
}
