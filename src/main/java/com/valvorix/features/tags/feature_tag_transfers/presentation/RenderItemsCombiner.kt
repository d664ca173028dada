/*
 * Concatenates the banner, transfer rows and news rows into the single list the transfers adapter
 * shows.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

/**
 * Puts a transfers screen's rows in order: the header banner when there is one, the transfers,
 * then the news.
 */
class RenderItemsCombiner {

    /**
     * A null banner adds no row, so without an ad the list starts with the transfers.
     */
    fun combine(
        adsHeaderBannerModel: AdsHeaderBannerModel?,
        transfersRenderItems: List<Any>,
        newsItems: List<Any>,
    ): List<Any> = listOfNotNull(adsHeaderBannerModel) + transfersRenderItems + newsItems
}
