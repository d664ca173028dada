/*
 * Ad list item that groups bookmaker widgets and builds its own id from theirs.
 */
package com.valvorix.common.common_ui.presentation.ui_model.ads

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The id joins each bookmaker's globalId with ", ", so ids "a" and "b" give "a, b".
 */
data class AdsBookmakersListWidgetUIModel(val bookmakers: List<AdsBookmakerWidgetUIModel>) :
    ContentItem(bookmakers.joinToString { it.globalId })
