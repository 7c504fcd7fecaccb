// Stand-in for Google Mobile Ads (AdMob) RewardItem, as the merged dispatchers name it.
package com.google.android.gms.ads.rewarded;

/**
 * Has none of the library's getAmount or getType.
 */
public interface RewardItem {
}
