package com.valvorix.features.clubs.club_matches.presentation.mapper.table

import com.valvorix.common.common_models.domain.FilterSection
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.TagButtonModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.share.ShareButtonItem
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
        val seasons = tableState.teamSeasonsAndTournaments.orEmpty().map { (name, tournaments) ->
            Season(id = name, name = name, startDate = "", endDate = "", tournaments = tournaments)
        }
        val filterModels = listOf(filterUIMapper.buildSeasonFilters(seasons, filters.seasonName)) +
            filterUIMapper.buildGroupFilters(stage, filters.groupTitle) +
            filterUIMapper.buildPlayoffFilters(stage, filters.roundName)
        return buildList {
            add(TableFiltersUIData(id = TABLE_FILTERS_ITEM_ID, items = filterModels))
            add(buildSelectionModeSection(state))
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

    /** The section ClubMatchesItemsMapper puts over the matches, under the same id. */
    private fun buildSelectionModeSection(state: ClubMatchesState): FilterSection {
        val filters = state.matchesFilterState
        val buttons = filters.availableModes.map { mode ->
            TagButtonModel(category = ButtonCategory.valueOf(mode.name), selected = mode == filters.selectedMode)
        }
        val share = listOfNotNull(ShareButtonItem(SHARE_BUTTON_ITEM_ID).takeIf { state.searchText.isNotEmpty() })
        return FilterSection(
            id = TOP_SELECTION_MODE_SECTION_ITEM_ID,
            bottomDividerNeed = !filters.hasMultipleModes && state.searchText.isNotEmpty(),
            topDividerIcon = R.drawable.ic_top_divider,
            bottomDividerIcon = R.drawable.ic_bottom_divider,
            horizontalPadding = 8,
            items = if (filters.hasMultipleModes) buttons + share else emptyList(),
        )
    }

    private companion object {
        const val TABLE_FILTERS_ITEM_ID = "club_matches_table_filters_item_id"
        const val TOP_SELECTION_MODE_SECTION_ITEM_ID = "top_selection_mode_section_item_id"
        const val SHARE_BUTTON_ITEM_ID = "button_share_item_id"
    }
}
