package com.valvorix.feature_tags_main_feed.presentation.state.model

import android.os.Parcelable

/**
 * A person's teammates block, with the scroll state of its list to restore.
 */
data class PlayersRecommendationModel(
    val players: List<PlayerTagModel>,
    val state: Parcelable?,
)
