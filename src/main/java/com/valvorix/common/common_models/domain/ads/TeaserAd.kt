/*
 * A teaser shown as a ContentItem.Ad. Its id comes from adUnitId, so two teasers on one unit share
 * an id. Colours are nullable and topMargin defaults to 0.
 */
package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.ContentItem

data class TeaserAd(
    val adUnitId: String,
    val url: String,
    val imageUrl: String,
    val backgroundColor: Int?,
    val textColor: Int?,
    val buttonText: String,
    val onClick: () -> Unit,
    val topMargin: Int = 0,
) : ContentItem.Ad("teaser_ad_$adUnitId")
