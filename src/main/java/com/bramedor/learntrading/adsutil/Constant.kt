/*
 * Holds string and int constants that other code compares with ad settings or passes to ad and
 * billing calls, plus three mutable values shared by the whole process.
 */
package com.bramedor.learntrading.adsutil

/**
 * Ad keys and placements, the store's product ids, and the in-memory premium flag.
 */
class Constant {
    companion object {
        // Values of the remote settings' switches and of adType.
        val AD_STATUS_ON = "on"
        /**
         * Equal to AD_STATUS_ON, so a check against either constant matches the same "on" value.
         */
        val AD_TYPE_ON = "on"
        val ADMOB = "admob"
        val FAN = "fan"
        val UNITY = "unity"
        val APPLOVIN = "applovin"
        val STARTAPP = "startapp"
        val HOMEADS = "homeads"
        val DIRECT = "direct"

        // Placements handed to AdNetwork.
        val BANNER_HOME = 1
        val INTERSTITIAL_POST_LIST = 2
        val NATIVE_AD_POST_DETAIL = 3

        // StartApp NativeAdPreferences primary image size 2 (150x150).
        val STARTAPP_IMAGE_MEDIUM = 2

        val PRODUCT_SUB_MONTH_KEY = "sub_month"
        val PRODUCT_SUB_WEEK_KEY = "sub_week"
        val PRODUCT_LIFETIME_KEY = "lifetime"

        // "on" only after billing reports a purchase.
        var is_PrimeMem = "off"
        /**
         * Both start at 0 and live only in memory, so they return to 0 when the process restarts.
         */
        var Is_Dark = 0
        var assetPos = 0
    }
}
