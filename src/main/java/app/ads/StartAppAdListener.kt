/*
 * Fills the checkout screen's StartApp native ad views when an ad loads, and hides them when
 * loading fails. onReceiveAd shows the container, logs each received ad, binds the first one's
 * image, title, description and action label, then registers the container for clicks. Ads are
 * read from the StartAppNativeAd given at construction, not from the callback's argument.
 */
package app.ads

import android.util.Log
import android.view.View
import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.bramedor.learntrading.screen.CheckoutActivity

class StartAppAdListener(activity: CheckoutActivity, nativeAd: StartAppNativeAd):
    AdEventListener {

    private val activity: CheckoutActivity
    private val nativeAd: StartAppNativeAd

    init {
        this.activity = activity
        this.nativeAd = nativeAd
    }

    override fun onReceiveAd(ad: Ad) {
        Log.d("STARTAPP_ADS", "ad loaded")
        // Shown before the list is checked, so an empty list hides it again through
        // onFailedToReceiveAd.
        activity.startappNativeAdView!!.visibility = View.VISIBLE
        val nativeAdDetails: ArrayList<NativeAdDetails> = nativeAd.nativeAds

        for (naDetails: NativeAdDetails in nativeAdDetails) {
            Log.d("STARTAPP_ADS", naDetails.toString())
        }
        // An empty list counts as a failed load. Only the first ad is shown, and the rest are
        // only logged.
        val nAdDetails: NativeAdDetails = nativeAdDetails.firstOrNull() ?: return onFailedToReceiveAd(ad)
        activity.imageView!!.setImageBitmap(nAdDetails.imageBitmap);
        activity.titleText!!.setText(nAdDetails.title);
        activity.descriptionText!!.setText(nAdDetails.description)
        // An app ad gets "Install" and any other ad gets "Open".
        val action1: String = if (nAdDetails.isApp) "Install" else "Open"
        activity.actionButton!!.setText(action1)
        nAdDetails.registerViewForInteraction(activity.startappNativeAdView!!)
    }

    override fun onFailedToReceiveAd(ad: Ad?) {
        activity.startappNativeAdView!!.visibility = View.GONE
        Log.d("STARTAPP_ADS", "ad failed")
    }
}
