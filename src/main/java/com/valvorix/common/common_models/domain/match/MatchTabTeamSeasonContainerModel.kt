package com.valvorix.common.common_models.domain.match

/**
 * A team's seasons grouped under one name in the match tab filters.
 */
typealias MatchTabTeamSeasonContainerModel = TeamSeasonContainerModel
