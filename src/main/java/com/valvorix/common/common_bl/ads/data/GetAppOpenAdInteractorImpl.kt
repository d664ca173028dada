/*
 * Shares one AtomicReference between the loader, which writes through setReadyAd, and invoke,
 * which takes the ad out. Because getAndSet is atomic, two concurrent callers never both receive
 * the same ad.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.core.core_ads.models.AdModel
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the app-open ad that LoadAppOpenAdInteractorImpl got ready.
 */
class GetAppOpenAdInteractorImpl : AdsInteractor {

    private val readyAd = AtomicReference<AdModel?>(null)

    /**
     * Passing null clears any ad still waiting.
     */
    fun setReadyAd(ad: AdModel?) = readyAd.set(ad)

    /**
     * An app-open ad is shown once, so handing it out clears it until the next load.
     */
    override suspend fun invoke(): AdModel? = readyAd.getAndSet(null)
}
