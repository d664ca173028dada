/*
 * Keeps at most one catfish banner in the container, always as child 0 with the close button after
 * it. showCatfishAd compares that child with the requested ad. It rebuilds only when the unit
 * changes or the ad goes away, and clear tears the banner down.
 */
package com.valvorix.core.core_ads.presentation.control.impl

import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.isVisible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.valvorix.common.common_models.domain.ads.CatfishAdModel
import com.valvorix.core.core_ads.presentation.control.AdsControl

/**
 * The container shows only a banner that has loaded, with a button that closes it; without an ad,
 * or while none has loaded, it stays hidden.
 */
class AdsControlImpl : AdsControl {

    override fun showCatfishAd(container: ViewGroup, ad: CatfishAdModel?, onClosed: () -> Unit) {
        val shown = container.getChildAt(0) as? AdView
        // The screen state is rendered again and again; the same ad keeps its banner
        if (ad != null && shown?.adUnitId == ad.unitId) return
        // A new unit or no ad: the old banner is destroyed and the container hidden before
        // anything new is built.
        clear(container)
        if (ad == null) return
        val adView = AdView(container.context).apply {
            setAdSize(AdSize.BANNER)
            setAdUnitId(ad.unitId)
            setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    container.isVisible = true
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    container.isVisible = false
                }
            })
        }
        val closeButton = ImageButton(container.context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener {
                // After a close the container is empty, so a later call with the same ad builds
                // the banner again; onClosed is how the caller learns to stop passing it.
                clear(container)
                onClosed()
            }
        }
        // The AdView must be added first, because the same-ad check and clear look only at child
        // 0.
        container.addView(adView)
        container.addView(closeButton)
        adView.loadAd(AdRequest.Builder().build())
    }

    private fun clear(container: ViewGroup) {
        (container.getChildAt(0) as? AdView)?.destroy()
        container.removeAllViews()
        container.isVisible = false
    }
}
