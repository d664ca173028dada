/*
 * Turns the tournament statistics screen state into the ordered list of content items the screen
 * draws: a players/teams switcher, a season drop-down, a search field, then the rank-stat cards
 * for the active entity type. The switcher and selector come from private helpers that read single
 * state fields. The cards come from RankStatsMapper and are then narrowed by the search text. The
 * mapper only reads the state; the reducer stores the returned list as renderItems.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.mapper

import com.valvorix.common.common_strings.R
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_models.domain.statistics.TeamRankEntry
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SeasonSelectorUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SearchFieldUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SeasonClickAction
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.TournamentButtonsSwitcherUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState

/**
 * Holds no state of its own, so one instance can serve every render; resourceManager supplies the
 * localized button labels.
 */
class StatisticsTournamentUIMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsUIMapper: RankStatsMapper,
) {

    /**
     * Exactly one of the two buttons is marked selected, the one equal to type, and each button's
     * click action carries its own entity type. For example, type TEAMS gives players
     * selected=false and teams selected=true.
     */
    private fun buildEntityTypeButtons(type: StatEntityType): TournamentButtonsSwitcherUIModel {
        return TournamentButtonsSwitcherUIModel(
            buttons = listOf(
                SelectorButtonUIModel(
                    text = resourceManager.getString(R.string.players),
                    selected = type == StatEntityType.PLAYERS,
                    clickAction = StatEntityType.PLAYERS
                ),
                SelectorButtonUIModel(
                    text = resourceManager.getString(R.string.teams),
                    selected = type == StatEntityType.TEAMS,
                    clickAction = StatEntityType.TEAMS
                )
            )
        )
    }

    /**
     * Items keep the order of seasons, and each click action identifies a season only by its name.
     * When seasons is null, items is empty, and with no selected season the shown name is empty
     * too.
     */
    private fun buildSeasonSelector(season: Season?, seasons: List<Season>?): SeasonDropDownSelectorUIModel {
        return SeasonDropDownSelectorUIModel(
            selector = SeasonSelectorUIModel(
                defaultItemId = "tournament_statistics_season_selector_item_id",
                // Without a selected season the first available one is shown
                seasonName = season?.name ?: seasons?.firstOrNull()?.name.orEmpty(),
                items = seasons?.map { seasonItem ->
                    SelectorItemUIModel(
                        name = seasonItem.name,
                        clickAction = SeasonClickAction(seasonItem.name)
                    )
                } ?: emptyList(),
            ),
        )
    }

    /**
     * The order is fixed: switcher, selector, search field, then cards. For teams, the flat
     * teamsStats list is first grouped by statAttribute into one TeamRankEntry per attribute, in
     * order of first appearance. For example, [goals A, assists B, goals C] becomes [(goals, [A,
     * C]), (assists, [B])].
     */
    fun createRenderItems(state: TournamentStatisticsScreenState): List<ContentItem> {
        val items = mutableListOf<ContentItem>()
        items.add(buildEntityTypeButtons(state.statEntityType))
        items.add(buildSeasonSelector(state.selectedSeason, state.seasons))
        items.add(SearchFieldUIModel(state.searchFieldText))
        // Only the active entity type's cards are shown, those with a row whose name holds the
        // search text (any case). An empty search text matches every card.
        items.addAll(
            when (state.statEntityType) {
                // Missing player data is passed as an empty list rather than null, and
                // showFullRank is always true on this screen.
                StatEntityType.PLAYERS -> rankStatsUIMapper.mapPlayerRankStats(
                    data = state.playersData?.entries ?: listOf(),
                    attributeOrder = state.playersStatAttrs,
                    showFullRank = true
                )?.filter { card ->
                    card.items.any {
                        // Matching is a case-insensitive substring test, so "ar" and "AR" both
                        // keep a card with a row named "Carter".
                        it.name.contains(
                            other = state.searchFieldText,
                            ignoreCase = true
                        )
                    }
                } ?: listOf()

                // A null result becomes an empty list.
                StatEntityType.TEAMS -> rankStatsUIMapper.mapTeamRankStats(
                    data = state.teamsData?.teamsStats.orEmpty()
                        .groupBy { it.statAttribute }
                        .map { (attribute, teams) -> TeamRankEntry(attribute, teams) },
                    attributeOrder = state.teamsStatAttrs,
                    showFullRank = true
                )?.filter { card ->
                    card.items.any {
                        // Team cards are checked the same way, against the names of the rows the
                        // team mapper built from the grouped entries.
                        it.name.contains(
                            other = state.searchFieldText,
                            ignoreCase = true
                        )
                    }
                } ?: listOf()
            }
        )
        // The mutable list is returned as a read-only List, so callers only see it through that
        // type.
        return items
    }
}
