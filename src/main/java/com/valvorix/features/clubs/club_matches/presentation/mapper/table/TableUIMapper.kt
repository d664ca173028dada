/*
 * Turns the club's table state into list items. The seasons map becomes Season models for the
 * filters, the table filter builder makes both the filter row and the table rows, and the mode
 * buttons come from ClubMatchesItemsMapper.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper.table

import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesItemsMapper
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState

/**
 * The table mode's items: the season filter, the stage's group or round filter, the mode buttons
 * as the matches list has them, then the rows of the current stage with the club marked.
 */
class TableUIMapper(
    private val filterUIMapper: TableFiltersUIMapper,
) {

    fun map(state: ClubMatchesState): List<Any> {
        val tableState = state.tableState
        val filters = tableState.tableFiltersState
        val stage = tableState.currentStage
        // Each map key serves as both id and name, and the dates stay empty. A map that was never
        // loaded gives no seasons.
        val seasons = tableState.teamSeasonsAndTournaments.orEmpty().map { (name, tournaments) ->
            Season(id = name, name = name, startDate = "", endDate = "", tournaments = tournaments)
        }
        // The season filter always comes first, then whatever the group and play-off builders
        // return for the current stage.
        val filterModels = listOf(filterUIMapper.buildSeasonFilters(seasons, filters.seasonName)) +
            filterUIMapper.buildGroupFilters(stage, filters.groupTitle) +
            filterUIMapper.buildPlayoffFilters(stage, filters.roundName)
        return buildList {
            // Uses the same id on every rebuild.
            add(TableFiltersUIData(id = TABLE_FILTERS_ITEM_ID, items = filterModels))
            add(ClubMatchesItemsMapper.buildSelectionModeSection(state))
            // The club's tagObjectId marks the selected team; category is null until a side is
            // chosen.
            addAll(
                filterUIMapper.buildFilters(
                    table = stage,
                    selectedTeam = state.tagObjectId,
                    category = filters.side?.sides,
                    groupName = filters.groupTitle,
                    roundName = filters.roundName,
                ),
            )
        }
    }

    private companion object {
        const val TABLE_FILTERS_ITEM_ID = "club_matches_table_filters_item_id"
    }
}
