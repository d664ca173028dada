/*
 * Declares the catfish banner's single call; passing null as ad removes any banner shown.
 */
package com.valvorix.core.core_ads.presentation.control

import android.view.ViewGroup
import com.valvorix.common.common_models.domain.ads.CatfishAdModel

/**
 * Shows the catfish ad, the banner pinned above the bottom tabs, until the user closes it.
 */
interface AdsControl {

    fun showCatfishAd(container: ViewGroup, ad: CatfishAdModel?, onClosed: () -> Unit)
}
