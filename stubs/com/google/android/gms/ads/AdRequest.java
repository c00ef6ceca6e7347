// Stand-in for AdMob's com.google.android.gms.ads.AdRequest: a request built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code AdMob gives when no ad is there to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
