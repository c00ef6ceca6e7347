// Stand-in for Facebook Audience Network's com.facebook.ads.AdSettings: the test-mode switch, which
// changes nothing here (the stand-in serves no real ads either way).
package com.facebook.ads;

public class AdSettings {
    public static void setTestMode(boolean isTestMode) {
    }
}
