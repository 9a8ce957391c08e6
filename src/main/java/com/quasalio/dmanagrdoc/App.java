/*
 * Application subclass that initializes the AppLovin SDK when the process starts, before any
 * activity is created.
 */
package com.quasalio.dmanagrdoc;

import android.app.Application;

import com.applovin.sdk.AppLovinSdk;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppLovinSdk.initializeSdk(this);
    }
}
