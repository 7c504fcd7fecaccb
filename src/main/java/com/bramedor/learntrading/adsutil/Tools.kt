/*
 * Builds a default AdMob AdRequest, with no extras, for each ad load.
 */
package com.bramedor.learntrading.adsutil

import android.app.Activity
import com.google.android.gms.ads.AdRequest

class Tools {
    companion object {
        fun getAdRequest(activity: Activity): AdRequest {
            return AdRequest.Builder().build()
        }
    }
}
