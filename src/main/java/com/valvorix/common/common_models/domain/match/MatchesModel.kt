package com.valvorix.common.common_models.domain.match

/**
 * A team's matches as the club matches screen loads them.
 */
data class MatchesModel(
    val matches: List<TeaserMatchModel>,
)
