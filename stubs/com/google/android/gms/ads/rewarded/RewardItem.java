// Stand-in for AdMob's com.google.android.gms.ads.rewarded.RewardItem: the reward a user earned
// (the app's listener reads nothing from it).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
