/*
 * initialize gives the SDK an activity; showAppOpenAd takes the ad's unit from an AdModel.
 */
package com.valvorix.core.core_ads.presentation.control

import android.app.Activity
import com.valvorix.core.core_ads.models.AdModel

/**
 * Sets up the ads SDK for an activity and shows its full-screen ads.
 */
interface AdsPresenter {

    fun initialize(activity: Activity)

    fun showAppOpenAd(activity: Activity, ad: AdModel)
}
