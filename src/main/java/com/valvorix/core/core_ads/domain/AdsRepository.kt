/*
 * Declares the ads data source. It has a few synchronous checks for code that can't suspend, such
 * as list binding. It also has many suspending calls that fetch settings, unit ids and ad models
 * or drive the ads timer. Most suspending calls return Any?, so a caller must cast the result to
 * what it expects.
 */
package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.BannerAdModel
import com.valvorix.common.common_models.domain.ads.NativeAdRequestModel

/**
 * Only isAdsEnabled, isAdPosition, getAdsCounter, getAdItemState and init run synchronously.
 */
interface AdsRepository {

    fun init()

    fun isAdsEnabled(): Boolean

    /**
     * Synchronous check, so callers can use it while binding list positions.
     */
    fun isAdPosition(position: Int): Boolean

    fun getAdsCounter(): NativeAdRequestModel?

    fun getAdItemState(adManagerRequestModel: AdRequest): BannerAdModel

    /**
     * The caller has to know the real type and cast it; a wrong cast only fails at run time.
     */
    suspend fun getAdsHeaderBannerModel(): Any?

    suspend fun getAdsAppOpenUnitId(): Any?

    suspend fun refreshAds(): Any?

    suspend fun createAd(adRequest: AdRequest): Any?

    suspend fun fetchAdsStatus(): Any?

    /**
     * firstInsertPosition and interval define where ads are placed in currentList.
     */
    suspend fun addNativeToContentItemsIfAdsEnabled(
        firstInsertPosition: Int,
        interval: Int,
        currentList: List<ContentItem>,
        adRequest: AdRequest
    ): Any?

    suspend fun getAdsBetAndWatchUnitId(): Any?

    suspend fun getAdsDugoutContent(): Any?

    suspend fun insertAdAt(adPosition: Int, items: List<Any>, adRequest: AdRequest): Pair<List<Any>, Int?>

    /**
     * Like the other suspending getters, it can only be called from a coroutine or another suspend
     * function.
     */
    suspend fun getAdsTeaserUnitId(): Any?

    suspend fun addNativeToNewsIfAdsEnabled(firstInsertPosition: Int, currentList: List<ContentItem>, adRequest: AdRequest): Any?

    suspend fun pauseAds(): Any?

    suspend fun getAdsCommentAABanner(): Any?

    suspend fun startAdsTimer(): Any?

    suspend fun stopAdsTimer(): Any?

    suspend fun updateAdsTimer(): Any?

    suspend fun getAdsCatfishModel(): Any?
}
