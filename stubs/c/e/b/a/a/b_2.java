// Stand-in for Google Mobile Ads' ad format (obfuscated as c.e.b.a.a.b_2).
package c.e.b.a.a;

public enum b_2 {
    INTERSTITIAL,
    REWARDED
}
