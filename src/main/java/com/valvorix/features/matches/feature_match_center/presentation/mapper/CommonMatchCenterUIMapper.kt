/*
 * Builds the match and tournament UI models shared by both match-center mappers. Matches go
 * through MatchShortTeaserMapper in order, and only the final match of a closing group gets a LAST
 * background. Tournaments get a display name and their expanded and disabled flags.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterTournamentUIModel

internal class CommonMatchCenterUIMapper(
    private val resourceManager: ResourceManager,
    private val matchShortTeaserUIMapper: MatchShortTeaserMapper
) {
    /**
     * With three matches and isLast true the backgrounds are MIDDLE, MIDDLE, LAST; with isLast
     * false all three are MIDDLE.
     */
    private fun getBackgroundType(index: Int, lastIndex: Int, isLast: Boolean): BackgroundType = when {
        index == lastIndex && isLast -> BackgroundType.LAST
        else -> BackgroundType.MIDDLE
    }

    /**
     * Matches for which createTeaserModel returns null are dropped, but the background still uses
     * positions in the input list.
     */
    fun mapMatches(matches: List<ShortTeaserMatchModel>, isLastGroup: Boolean) = matches.mapIndexedNotNull { index, match ->
        matchShortTeaserUIMapper.createTeaserModel(
            matchModel = match,
            background = getBackgroundType(index = index, lastIndex = matches.lastIndex, isLast = isLastGroup),
            gradeMargin = 8
        )
    }

    /**
     * An empty name falls back to the default string resource, and a disabled tournament is never
     * expanded, whatever its active flag.
     */
    fun mapTournament(tournament: MatchTournamentModel, disabled: Boolean) = MatchCenterTournamentUIModel(
        id = tournament.id,
        tournamentName = tournament.tournamentName.takeIf { it.isNotEmpty() } ?: resourceManager.getString(R.string.default_tournament_name),
        tournamentLogo = tournament.tournamentLogo,
        expanded = tournament.active && !disabled,
        disabled = disabled
    )
}
