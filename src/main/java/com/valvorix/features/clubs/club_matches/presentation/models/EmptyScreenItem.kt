package com.valvorix.features.clubs.club_matches.presentation.models

import com.valvorix.common.common_models.domain.ContentItem

/** The whole screen's empty state. */
object EmptyScreenItem : ContentItem("empty_screen_item_id")
