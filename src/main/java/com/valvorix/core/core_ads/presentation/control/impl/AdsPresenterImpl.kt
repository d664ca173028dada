/*
 * Uses the Google Mobile Ads SDK directly: initialize starts it, and showAppOpenAd loads an
 * app-open ad and shows it from the load callback.
 */
package com.valvorix.core.core_ads.presentation.control.impl

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.valvorix.core.core_ads.models.AdModel
import com.valvorix.core.core_ads.presentation.control.AdsPresenter

class AdsPresenterImpl : AdsPresenter {

    override fun initialize(activity: Activity) {
        MobileAds.initialize(activity)
    }

    /**
     * Shows the app-open ad of the given unit once it has loaded; when none loads, nothing is shown.
     */
    override fun showAppOpenAd(activity: Activity, ad: AdModel) {
        // Loading is asynchronous, and a failed load calls back nothing here. The ad shown is the
        // loaded AppOpenAd, which shadows the AdModel parameter.
        AppOpenAd.load(activity, ad.unitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                ad.show(activity)
            }
        })
    }
}
