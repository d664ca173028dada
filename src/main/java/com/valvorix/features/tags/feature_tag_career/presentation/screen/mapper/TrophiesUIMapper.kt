/*
 * Builds the trophies section of the career screen, grouped by team and, for expanded teams, by
 * tournament. buildTrophiesItems gathers trophies from every career, groups them by teamId and
 * emits one header per team. It adds tournament rows only for teams whose header id is in the
 * state's expandedItemIds, so changing that set changes the output. Spacers, a divider, a section
 * header and a closing title frame the list.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper

import com.valvorix.common.common_models.domain.career.Trophy
import com.valvorix.common.common_resources.R as ColorsR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.TextChunk
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TeamHeaderUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TournamentItemUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesDividerUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesSectionHeaderUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesTitleUIModel

internal class TrophiesUIMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * Groups made by groupBy are never empty, so first() always finds a trophy. Logo and name come
     * from that trophy, and the count is the group size as text.
     */
    private fun createTeamHeader(
        id: String,
        trophies: List<Trophy>,
        expanded: Boolean,
    ): TeamHeaderUIModel = TeamHeaderUIModel(
        id = id,
        logo = trophies.first().teamLogo,
        name = trophies.first().teamName,
        expanded = expanded,
        trophiesCount = trophies.size.toString(),
    )

    /**
     * The id is built from the two keys passed in, while the shown tournament name comes from the
     * first trophy. tertiaryText joins all titles, so three trophies give "a, b, c" and a count of
     * "3".
     */
    private fun getTrophiesByTournamentUIModel(
        teamName: String,
        tournamentName: String,
        trophies: List<Trophy>,
    ): TournamentItemUIModel = TournamentItemUIModel(
        id = "trophies_tournament_${teamName}_${tournamentName}_item_id",
        tournamentName = trophies.first().tournamentName,
        tertiaryText = trophies.joinToString(", ") { it.title },
        trophiesCount = trophies.size.toString(),
    )

    private fun createTrophiesTitle(): TrophiesTitleUIModel {
        return TrophiesTitleUIModel(
            chunks = listOf(
                TextChunk.ColoredResTextChunk(
                    text = resourceManager.getString(StringsR.string.T7) + ": ",
                    colorId = ColorsR.color.c0,
                ),
                TextChunk.ColoredResTextChunk(
                    text = resourceManager.getString(StringsR.string.U7),
                    colorId = ColorsR.color.e0,
                ),
            )
        )
    }

    fun buildTrophiesItems(state: CareerScreenState): List<Any> {
        val trophies = state.data.careers.flatMap { it.trophies }
        // groupBy keeps the order in which each teamId first appears, so teams are listed in
        // career order.
        val trophiesMap = trophies.groupBy { it.teamId }
        if (trophiesMap.isEmpty()) return emptyList()

        val items = mutableListOf<Any>()
        items += VerticalSpaceUIModel(
            id = "trophies_top_offset_item_id",
            sizeDp = 16,
        )
        items += TrophiesDividerUIModel
        items += TrophiesSectionHeaderUIModel(
            name = resourceManager.getString(StringsR.string.j7),
            trophiesQuantity = resourceManager.getString(StringsR.string.T7),
        )
        // The loop variable teamName holds the teamId key. The header id built from it is what
        // expandedItemIds must contain for the team to show as expanded.
        trophiesMap.forEach { (teamName, trophies) ->
            val id = "trophies_team_${teamName}_item_id"
            val expanded = state.uiState.expandedItemIds.contains(id)
            items += createTeamHeader(id, trophies, expanded)

            if (expanded) {
                // An expanded team's trophies are grouped again by tournamentId, giving one row
                // per tournament in first-appearance order.
                trophies
                    .groupBy { it.tournamentId }
                    .forEach { (tournamentName, tournamentTrophies) ->
                        items += getTrophiesByTournamentUIModel(teamName, tournamentName, tournamentTrophies)
                    }
            }
        }

        items += createTrophiesTitle()
        items += VerticalSpaceUIModel(
            id = "trophies_bottom_offset_item_id",
            sizeDp = 16,
        )

        return items
    }
}
