/*
 * Interleaves ad UI models into a comment feed and returns a mixed List<Any> in display order.
 * insertAds walks the items once; at each index it may emit a native ad model, then an AA banner
 * model, and then the item itself. Each ad model's offset flags depend on whether the item it
 * precedes is a CommentResponseModel.
 */
package com.valvorix.common.common_ui.presentation.mapper.comment

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.ads.Ad
import com.valvorix.common.common_models.domain.ads.AaBannerAd
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentAdAaBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentNativeAdUIModel

class CommentAdsMapper {

    /**
     * The id embeds the globalId of the following item, so banners placed before different items
     * get distinct ids.
     */
    private fun createRelatedAdBanner(
        aaBanner: AaBannerAd,
        item: ContentItem
    ) = CommentAdAaBannerUIModel(
        id = "ad_aa_banner_related_to_${item.globalId}",
        adUnitId = aaBanner.adUnitId,
        offsets = item is CommentResponseModel
    )

    private fun createNativeAdBanner(
        ad: Ad,
        item: ContentItem
    ) = CommentNativeAdUIModel(
        id = "ad_native_banner_item_id",
        icon = ad.icon,
        title = ad.title,
        text = ad.text,
        buttonText = ad.buttonText,
        bottomOffset = item is CommentResponseModel,
        onClick = ad.onClick
    )

    // Places the native ad before the item at its offset and an AA banner before every tenth item, starting at index 3
    fun insertAds(
        items: List<ContentItem>,
        ad: Ad?,
        aaBanner: AaBannerAd?
    ): List<Any> = buildList {
        items.forEachIndexed { index, item ->
            if (ad != null && ad.offset == index) {
                add(createNativeAdBanner(ad, item))
            }
            // With 25 items, banners land before indices 3, 13 and 23; if the native ad offset is
            // also 3, the native ad comes before the banner.
            if (aaBanner != null && index % 10 == 3) {
                add(createRelatedAdBanner(aaBanner, item))
            }
            add(item)
        }
    }
}
