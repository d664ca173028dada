/*
 * Suspending lookups for the banner and footer banner ads, called from a coroutine; either may
 * return null.
 */
package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.ads.AdsConfig
import com.valvorix.common.common_models.domain.ads.FooterBannerAd

interface AdsManager {

    /**
     * Null means no banner is shown.
     */
    suspend fun getBannerAd(): AdsConfig?

    suspend fun getFooterBannerAd(): FooterBannerAd?
}
