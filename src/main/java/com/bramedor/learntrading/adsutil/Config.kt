/*
 * Shared settings in a companion object: one mutable copy per process, zero or empty until
 * assigned.
 */
package com.bramedor.learntrading.adsutil

/**
 * Values set from the remote settings at the splash.
 */
class Config {
    companion object {
        var IS_FORCE_APP_UPDATE = 0
        var APP_UPDATE_LINK = ""
        var OPEN_ADS_INTERVAL = 0
        var PER_DAY_TRADECOUNTER = 0
        var IS_PAY_OPTION = 0
        var NATIVE_ADS_POSITION = 0
    }
}
