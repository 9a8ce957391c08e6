// Stand-in for the AppLovin SDK's entry point: there is no ad server, so initializing only keeps
// the application context.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static Context context;

    public static void initializeSdk(Context context) {
        AppLovinSdk.context = context.getApplicationContext();
    }
}
