package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.ContentItem

/**
 * A native ad placed in a list, with the request that targets it.
 */
data class NativeAdModel(
    val id: String,
    val nativeUnitId: String,
    val keywords: AdRequest,
) : ContentItem(id)
