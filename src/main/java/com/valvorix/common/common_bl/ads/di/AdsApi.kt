/*
 * This is the public surface of the ads component: it hands other modules the business-layer
 * repository, the app-open pair and the per-placement interactors. In AdsComponentBuilder every
 * member except adsInteractor builds a new object on each access. adsInteractor and each
 * adsConfigInteractor work on one shared app-open instance.
 */
package com.valvorix.common.common_bl.ads.di

import com.valvorix.common.common_bl.ads.domain.AdsConfigInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.AdsRepository
import com.valvorix.common.common_bl.ads.domain.GetAABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase
import com.valvorix.common.common_bl.ads.domain.GetBetAndWatchAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor

interface AdsApi {

    val adsRepository: AdsRepository

    val adsInteractor: AdsInteractor

    val adsConfigInteractor: AdsConfigInteractor

    fun getAABannerAdInteractor(): GetAABannerAdInteractor

    fun getAdsConfigUseCase(): GetAdsConfigUseCase

    fun getTeaserAdInteractor(): GetTeaserAdInteractor

    fun getHeaderBannerAdInteractor(): GetHeaderBannerAdInteractor

    fun getBetAndWatchAdInteractor(): GetBetAndWatchAdInteractor
}
