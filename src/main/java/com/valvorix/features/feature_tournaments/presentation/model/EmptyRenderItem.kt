package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.ContentItem

/** The group has no tournaments. */
object EmptyRenderItem : ContentItem("tournaments_empty_list_item_id")
