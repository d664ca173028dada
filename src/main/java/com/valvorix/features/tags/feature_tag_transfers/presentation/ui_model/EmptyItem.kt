package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Stands under the header when no transfer is loaded.
 */
object EmptyItem : ContentItem("transfers_empty_item")
