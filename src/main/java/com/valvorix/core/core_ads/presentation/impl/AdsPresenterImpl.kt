package com.valvorix.core.core_ads.presentation.impl

import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.ads.BannerAdModel
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.NativeAdModel
import com.valvorix.core.core_ads.databinding.AdsBinding
import com.valvorix.core.core_ads.presentation.AdsPresenter

/**
 * Each ad item of a list gets a slot that asks the ads SDK for its unit; the slot stays hidden
 * until an ad has loaded. The listeners are told the ad unit id when the ad shows and when it is
 * clicked.
 */
class AdsPresenterImpl : AdsPresenter {

    override fun createBannerDelegate(): AdapterDelegate<List<Any>> =
        adSlot<BannerAdModel> { it.unitId }

    override fun createNativeDelegate(): AdapterDelegate<List<Any>> =
        adSlot<NativeAdModel> { it.nativeUnitId }

    /**
     * Takes the native ads that no positioned delegate before it took.
     */
    override fun createDefaultDelegate(): AdapterDelegate<List<Any>> =
        adSlot<NativeAdModel> { it.nativeUnitId }

    override fun createFooterDelegate(): AdapterDelegate<List<Any>> =
        adSlot<FooterBannerAd> { it.unitId }

    override fun createDelegate(
        onAdLoadSuccess: Function1<Any?, Any?>,
        onAdApplyVisibility: Function1<Any?, Any?>
    ): AdapterDelegate<List<Any>> =
        adSlot<BannerAdModel>(onAdLoadSuccess, onAdApplyVisibility) { it.unitId }

    /**
     * Takes the native ads at startPosition and then at every interval-th position after it; an
     * interval of 0 or less means the one at startPosition only.
     */
    override fun createDelegateWithPositions(
        startPosition: Int,
        interval: Int,
        onAdLoadSuccess: Function1<Any?, Any?>,
        onAdApplyVisibility: Function1<Any?, Any?>
    ): AdapterDelegate<List<Any>> =
        adSlot<NativeAdModel>(
            onAdLoadSuccess,
            onAdApplyVisibility,
            isSlotPosition = { position ->
                if (interval > 0) {
                    position >= startPosition && (position - startPosition) % interval == 0
                } else {
                    position == startPosition
                }
            },
        ) { it.nativeUnitId }

    /**
     * The banner item with the given id; its ad is destroyed when the owner is.
     */
    override fun createLifecycleDelegate(
        lifecycleOwner: LifecycleOwner,
        id: String
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<BannerAdModel, Any, AdsBinding>(
            { _, parent -> AdsBinding.bind(slotFrame(parent)) },
            { item, _, _ -> item is BannerAdModel && item.globalId == id },
        ) {
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    clearSlot(binding)
                }
            })
            bind { showAd(binding, item.unitId, null, null) }
            onViewRecycled { clearSlot(binding) }
        }

    private inline fun <reified I : Any> adSlot(
        noinline onAdLoadSuccess: Function1<Any?, Any?>? = null,
        noinline onAdApplyVisibility: Function1<Any?, Any?>? = null,
        noinline isSlotPosition: (Int) -> Boolean = { true },
        noinline unitId: (I) -> String,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<I, Any, AdsBinding>(
            { _, parent -> AdsBinding.bind(slotFrame(parent)) },
            { item, _, position -> item is I && isSlotPosition(position) },
        ) {
            bind { showAd(binding, unitId(item), onAdLoadSuccess, onAdApplyVisibility) }
            onViewRecycled { clearSlot(binding) }
        }

    private fun slotFrame(parent: ViewGroup) = FrameLayout(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        isVisible = false
    }

    private fun showAd(
        binding: AdsBinding,
        unitId: String,
        onAdLoadSuccess: Function1<Any?, Any?>?,
        onAdApplyVisibility: Function1<Any?, Any?>?,
    ) {
        val slot = binding.root
        // A list binds the same item again and again; the same unit keeps its ad
        if ((slot.getChildAt(0) as? AdView)?.adUnitId == unitId) return
        clearSlot(binding)
        val adView = AdView(slot.context).apply {
            setAdSize(AdSize.BANNER)
            setAdUnitId(unitId)
            setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    slot.isVisible = true
                    onAdLoadSuccess?.invoke(unitId)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    slot.isVisible = false
                }

                override fun onAdClicked() {
                    onAdApplyVisibility?.invoke(unitId)
                }
            })
        }
        slot.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    private fun clearSlot(binding: AdsBinding) {
        (binding.root.getChildAt(0) as? AdView)?.destroy()
        binding.root.removeAllViews()
        binding.root.isVisible = false
    }
}
