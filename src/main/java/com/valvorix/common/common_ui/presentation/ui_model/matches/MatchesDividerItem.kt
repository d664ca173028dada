package com.valvorix.common.common_ui.presentation.ui_model.matches

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Separates the loaded matches from what follows when more of them can be loaded.
 */
object MatchesDividerItem : ContentItem("matches_divider_item")
