/*
 * Builds the club's filter panel by converting its state to a team tag's state and handing that to
 * the team feature's mapper.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper

import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterListUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.toTagTeamMatchesState
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TagMatchesFiltersUIMapper as TeamMatchesFiltersUIMapper

/**
 * The club matches filter panel, the same as a team tag's: a season, a tournament of that season
 * (or all of them) and a result. None before the filters have loaded.
 */
class TagMatchesFiltersUIMapper(
    resourceManager: ResourceManager,
) {
    private val teamMatchesFiltersUIMapper = TeamMatchesFiltersUIMapper(resourceManager)

    /**
     * Only the object id, season name, tournament id, result tab and filters data survive the
     * conversion, so the mode and the table state cannot change the panel.
     */
    fun mapFilters(model: ClubMatchesState): MatchesFilterListUIModel? =
        teamMatchesFiltersUIMapper.mapFilterPanel(model.toTagTeamMatchesState())
}
