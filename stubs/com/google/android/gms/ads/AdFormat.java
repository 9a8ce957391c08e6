// Stand-in for Google Mobile Ads' ad format.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
