// Stand-in for AdMob's com.google.android.gms.ads.AdError (Google Mobile Ads SDK): the error a
// callback receives. Written from this app's callers, which read nothing from it.
package com.google.android.gms.ads;

public class AdError {
    AdError() {
    }
}
