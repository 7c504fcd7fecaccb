package app.ads

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdLoader
import com.bramedor.learntrading.adsutil.Tools
import com.bramedor.learntrading.screen.CheckoutActivity

class FacebookNativeAdListener(activity: CheckoutActivity, kind: Int) : NativeAdListener {

    private val activity: CheckoutActivity

    // kind 1 falls back to an AdMob native ad when the Meta ad fails to load
    private val kind: Int

    init {
        this.activity = activity
        this.kind = kind
    }

    override fun onMediaDownloaded(ad: Ad) {
        // Native ad finished downloading all assets
    }
    override fun onError(ad: Ad, adError: AdError) {
        // Native ad failed to load

        when(kind) {
            // kind 0 ignores the error and leaves nativeAdLayout as it was.
            0 -> {
            }
            else -> {
                // The fallback request runs only while templateViewTwo is hidden, so an AdMob ad
                // already on screen is not requested again.
                if (!activity.templateViewTwo!!.isVisible) {
                    // initialize adloader
                    val adLoader: AdLoader = AdLoader.Builder(activity,activity.adsPref!!.adMobNativeId!!)
                        .forNativeAd(CheckoutNativeAdListener(activity, 1))
                        .withAdListener(CheckoutAdListener(activity, 0))
                        .build()

                    adLoader.loadAd(Tools.getAdRequest(activity))

                } else {
                    Log.d("NATIVE_AD", "AdMob native ads has been loaded")
                }
            }
        }
    }
    override fun onAdLoaded(ad: Ad) {
        // Native ad is loaded and ready to be displayed
        when(kind) {
            0 -> {
                // The container becomes visible before the stale-ad check, so it stays shown even
                // when the callback returns early.
                activity.nativeAdLayout!!.visibility = View.VISIBLE

                // Race condition, load() called again before last ad was displayed
                if (activity.nativeBannerAd == null || activity.nativeBannerAd !== ad) {
                    return
                }
                // Inflate Native Banner Ad into Container
                inflateAd(activity.nativeBannerAd!!)
            }
            else -> {
                activity.nativeAdLayout!!.visibility = View.VISIBLE

                // Race condition, load() called again before last ad was displayed
                if (activity.nativeBannerAd == null || activity.nativeBannerAd !== ad) {
                    return
                }
                // Inflate Native Banner Ad into Container
                inflateAd(activity.nativeBannerAd!!)
            }
        }

    }

    private fun inflateAd(nativeBannerAd: NativeBannerAd) {
        // Drops any earlier view registration of this ad before it is bound to the new views.
        nativeBannerAd.unregisterView()

        // Add the ad view into the ad container
        val inflater = LayoutInflater.from(activity)
        // Inflated with attachToRoot false and added on the next line. Each call adds another
        // child to nativeAdLayout.
        activity.adView = inflater.inflate(2131492943, activity.nativeAdLayout, false) as LinearLayout
        activity.nativeAdLayout!!.addView(activity.adView)

        // Add the AdOptionsView into its container
        val adChoicesContainer: ViewGroup = activity.adView!!.findViewById<RelativeLayout>(2131296332)
        val adOptionsView = AdOptionsView(activity, nativeBannerAd, activity.nativeAdLayout)
        // Clearing first keeps a single options view in the container.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        val nativeAdTitle: TextView = activity.adView!!.findViewById(2131296759)
        val nativeAdIconView: MediaView = activity.adView!!.findViewById(2131296767)
        val nativeAdSocialContext: TextView = activity.adView!!.findViewById(2131296757)
        val sponsoredLabel: TextView = activity.adView!!.findViewById(2131296758)
        val nativeAdCallToAction: Button = activity.adView!!.findViewById(2131296755)

        nativeAdTitle.text = nativeBannerAd.advertiserName
        nativeAdSocialContext.text = nativeBannerAd.adSocialContext
        // INVISIBLE keeps the button's space in the layout, so the row does not shift.
        nativeAdCallToAction.visibility = if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeBannerAd.adCallToAction
        sponsoredLabel.text = nativeBannerAd.sponsoredTranslation

        // Views that respond to clicks on the ad
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        clickableViews.add(nativeAdIconView)
        // The icon view serves as the media view. Only the title, call-to-action and icon take
        // clicks.
        nativeBannerAd.registerViewForInteraction(activity.adView, nativeAdIconView, clickableViews)
    }


    override fun onAdClicked(ad: Ad) {

    }
    override fun onLoggingImpression(ad: Ad) {
        // Native ad impression
    }
}
