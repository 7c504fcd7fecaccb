/*
 * Carries one string read from the settings JSON, null when its key is absent.
 */
package com.bramedor.learntrading.adsModels;

/**
 * StartApp app id.
 */
public final class StartAppAds {

    private String startAppId;

    public String getStartAppId() { return startAppId; }
}
