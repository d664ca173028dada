/*
 * Keeps a weak reference to the attached view so that load can find an activity to show an
 * interstitial on. attachView and clearViewReference mark the view's life, and load does nothing
 * outside them.
 */
package com.valvorix.core.core_ads.domain.impl

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.valvorix.core.core_ads.domain.AdsUseCase
import java.lang.ref.WeakReference

/**
 * Loads an interstitial ad and shows it over the activity whose view is attached; when no ad
 * loads, nothing is shown.
 */
class AdsUseCaseImpl(private val adUnitId: String) : AdsUseCase {

    /**
     * Star-projected, so any referent is accepted here; load checks that it is a ViewBinding.
     */
    private var viewBinding: WeakReference<*>? = null

    override fun attachView(viewBinding: WeakReference<*>) {
        this.viewBinding = viewBinding
    }

    override fun clearViewReference() {
        viewBinding = null
    }

    override fun load() {
        // Goes on only when the reference still holds a ViewBinding whose root context is an
        // Activity. A collected view, another referent or a wrapped context returns without
        // loading.
        val activity = (viewBinding?.get() as? ViewBinding)?.root?.context as? Activity ?: return
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // Shows on the same activity found before loading; a failed load has no callback,
                // so nothing happens.
                ad.show(activity)
            }
        })
    }
}
