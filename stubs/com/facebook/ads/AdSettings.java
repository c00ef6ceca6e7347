// Stand-in for Facebook Audience Network's com.facebook.ads.AdSettings: the test-mode switch.
package com.facebook.ads;

public class AdSettings {
    private static volatile boolean testMode;

    public static void setTestMode(boolean isTestMode) {
        testMode = isTestMode;
    }
}
