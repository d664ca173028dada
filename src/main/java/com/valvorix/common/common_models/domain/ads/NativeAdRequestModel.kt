/*
 * A native ad slot in a list that names its unit and template.
 */
package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.ContentItem

data class NativeAdRequestModel(
    val id: String,
    val nativeUnitId: String,
    val nativeTemplateId: String,
) : ContentItem(id)
