// Stand-in for AdMob's com.google.android.gms.ads.rewarded.RewardItem: the reward a user earned.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
