/*
 * AdNetwork calls it from each network's close or hide listener.
 */
package com.bramedor.learntrading.adsutil;

/**
 * Called when a shown interstitial is closed.
 */
public interface AdsDismissInterface {
    void adsDismiss();
}
