// Stand-in for Facebook Audience Network's com.facebook.ads.Ad: the ad a listener's callbacks name.
package com.facebook.ads;

public interface Ad {
}
