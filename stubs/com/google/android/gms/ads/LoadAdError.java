// Stand-in for AdMob's com.google.android.gms.ads.LoadAdError: the error of a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    LoadAdError() {
    }
}
