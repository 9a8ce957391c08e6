// Stand-in for the AppLovin SDK's screen helpers, computed from the context's display.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {
    /** A tablet's smallest width is 600 dp or more. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
