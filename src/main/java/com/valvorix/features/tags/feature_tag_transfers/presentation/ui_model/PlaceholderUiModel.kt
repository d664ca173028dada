package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Closes the transfers list when more pages can be loaded.
 */
object PlaceholderUiModel : ContentItem("transfers_show_more_item")
