// Stand-in for AdMob's com.google.android.gms.ads.AdError (Google Mobile Ads SDK): the error a
// callback receives, with its code, message and domain. Written from this app's callers.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }
}
