/*
 * AdNetwork calls it whenever a show is skipped or fails.
 */
package com.bramedor.learntrading.adsutil;

/**
 * Called when no interstitial can be shown.
 */
public interface AdsNotLoaded {
    void adsNotLoaded();
}
