/*
 * Header banner ad list item with an item id and an ad unit id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.ads

import com.valvorix.common.common_models.domain.ContentItem

data class AdsHeaderBannerUIModel(val id: String, val adUnitId: String) : ContentItem(id)
