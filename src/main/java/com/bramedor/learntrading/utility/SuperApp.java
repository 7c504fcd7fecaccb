/*
 * Application start-up: Firebase is initialised in onCreate, and appOpenManager stays null until
 * the splash creates the manager.
 */
package com.bramedor.learntrading.utility;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * The application. It starts Firebase, as Firebase's own start-up provider does on a device, and
 * holds the app-open ad manager that the splash makes.
 */
public final class SuperApp extends Application {

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
