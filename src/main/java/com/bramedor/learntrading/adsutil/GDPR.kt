/*
 * Runs consent in two asynchronous steps: updateConsentStatus requests fresh consent info and,
 * only when a form is available, loads it with a CallbackDispatcher; showConsentForm then displays
 * that form. The failure callbacks of both requests are empty, so an error leaves nothing shown.
 */
package com.bramedor.learntrading.adsutil

import android.app.Activity
import app.dispatch.CallbackDispatcher
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Consent through the User Messaging Platform: the consent info is updated, and a form, where one
 * is available, is loaded and shown.
 */
class GDPR {
    companion object {
        fun updateConsentStatus(activity: Activity) {
            val params = ConsentRequestParameters.Builder().build()
            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            consentInformation.requestConsentInfoUpdate(activity, params, {
                if (consentInformation.isConsentFormAvailable) {
                    // CallbackDispatcher.onConsentFormLoadSuccess calls showConsentForm.
                    UserMessagingPlatform.loadConsentForm(activity, CallbackDispatcher(activity, 0), { })
                }
            }, { })
        }

        fun showConsentForm(activity: Activity, consentForm: ConsentForm) {
            // The dismiss callback is empty, so nothing follows the form closing.
            consentForm.show(activity) { }
        }
    }
}
