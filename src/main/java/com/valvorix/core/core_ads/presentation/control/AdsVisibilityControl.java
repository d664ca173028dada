/*
 * Contract for binding an ad id and a no-argument callback to an AdsBinding, unbinding it, and
 * hiding ads.
 */
package com.valvorix.core.core_ads.presentation.control;

import com.valvorix.core.core_ads.databinding.AdsBinding;

public interface AdsVisibilityControl {
    void bindAd(
            AdsBinding adsBinding,
            String adId,
            kotlin.jvm.functions.Function0 callback
    );

    void unbindAd(AdsBinding adsBinding);

    void hideAds();
}
