package com.valvorix.features.clubs.club_matches.presentation.models

import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchesItemsDelegates
import com.valvorix.common.common_models.domain.ContentItem

/** The placeholder shown where the mode has no matches. */
object EmptyMatchesItem : ContentItem(CommonMatchesItemsDelegates.MATCHES_PLACEHOLDER_ID)
