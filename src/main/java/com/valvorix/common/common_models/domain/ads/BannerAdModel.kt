/*
 * A banner placed in a list under its own id, with targeting keywords.
 */
package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.ContentItem

data class BannerAdModel(
    val id: String,
    val unitId: String,
    val keywords: AdRequest,
) : ContentItem(id)
