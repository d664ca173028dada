/*
 * The check runs in two asynchronous steps, an info update and then the form, so requestGdpr
 * returns before the user sees anything.
 */
package com.valvorix.core.core_ads.presentation.control.impl

import android.app.Activity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.valvorix.core.core_ads.presentation.control.AdsControl2

/**
 * Asks Google's consent platform whether this user must be asked, and shows its form if so; when
 * the platform can't be reached, nothing is shown.
 */
class AdsControl2Impl : AdsControl2 {

    override fun requestGdpr(activity: Activity) {
        // The first lambda runs on success and passes on to the form step; the form's own result
        // and the update's error are both ignored.
        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { } },
            { }
        )
    }
}
