/*
 * Holds one snapshot of the club feed header: the mapped teaser items, the raw matches they came
 * from, an error, a loading flag and a reload timestamp.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.state

import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel

internal data class ClubFeedHeaderScreenState(
    val renderItems: MatchShortTeaserContainerUIModel? = null,
    val data: List<ShortTeaserMatchModel>? = null,
    val error: Throwable? = null,
    val loading: Boolean = false,
    val reloadTimeMs: Long = 0L
)
