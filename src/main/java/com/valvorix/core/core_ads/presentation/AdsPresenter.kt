/*
 * Contract for the list ads delegates; every call returns an AdapterDelegate that a list adapter
 * registers for its ad items.
 */
package com.valvorix.core.core_ads.presentation

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Factory for adapter delegates that render ads in lists.
 */
interface AdsPresenter {
    fun createBannerDelegate(): AdapterDelegate<List<Any>>

    fun createNativeDelegate(): AdapterDelegate<List<Any>>

    fun createDefaultDelegate(): AdapterDelegate<List<Any>>

    fun createFooterDelegate(): AdapterDelegate<List<Any>>

    /**
     * The listeners take Nothing, so any one-argument lambda fits; the implementation passes them
     * the ad unit id.
     */
    fun createDelegate(
        onAdLoadSuccess: (Nothing) -> Any?,
        onAdApplyVisibility: (Nothing) -> Any?
    ): AdapterDelegate<List<Any>>

    /**
     * The defaults 0 and 8 are declared here and apply to every implementation.
     */
    fun createDelegateWithPositions(
        startPosition: Int = 0,
        interval: Int = 8,
        adShownListener: (Nothing) -> Any?,
        adClickListener: (Nothing) -> Any?
    ): AdapterDelegate<List<Any>>

    fun createLifecycleDelegate(
        lifecycleOwner: LifecycleOwner,
        id: String
    ): AdapterDelegate<List<Any>>
}
