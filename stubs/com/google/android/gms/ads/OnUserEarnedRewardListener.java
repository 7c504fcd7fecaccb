// Stand-in for Google Mobile Ads (AdMob) OnUserEarnedRewardListener (rewarded ads), as the merged
// dispatchers implement it; no rewarded ad ever fills.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
