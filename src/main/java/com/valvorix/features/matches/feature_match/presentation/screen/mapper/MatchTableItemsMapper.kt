/*
 * Turns a TableState plus loading and error flags into the flat item list for the match table
 * screen. A loading or error placeholder replaces everything else. Otherwise the list is an
 * optional filter bar followed by the table rows, or by an EmptyItem when there are no rows. The
 * filter bar always holds the stage filters and at most one extra filter family, chosen by the
 * current stage's type. TableFiltersUIMapper builds every filter and row.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIModel
import com.valvorix.features.matches.feature_match.presentation.screen.table.state.TableState

class MatchTableItemsMapper(
    private val filtersUIMapper: TableFiltersUIMapper
) {

    /**
     * The branches are exclusive on stageType, so at most one family follows the stage filters; a
     * null currentStage or another stage type leaves only the stage filters.
     */
    private fun buildFilterItems(state: TableState): TableFiltersUIData {
        val items = mutableListOf<TableFiltersUIModel>()

        items.addAll(
            filtersUIMapper.buildStageFilters(
                state.tableData,
                state.tableFiltersState.selectedStage
            )
        )
        val stageType = state.currentStage?.stageType
        if (stageType == TableStageType.REGULAR) {
            items.addAll(
                filtersUIMapper.buildSideFilters(state.tableFiltersState.selectedSide)
            )
        }
        if (stageType == TableStageType.GROUP) {
            items.addAll(
                filtersUIMapper.buildGroupFilters(
                    state.currentStage,
                    state.tableFiltersState.selectedGroup
                )
            )
        }
        if (stageType == TableStageType.PLAYOFF) {
            items.addAll(
                filtersUIMapper.buildPlayoffFilters(
                    state.currentStage,
                    state.tableFiltersState.selectedRound
                )
            )
        }

        return TableFiltersUIData(
            id = "match_table_filters_item_id",
            items = items
        )
    }

    /**
     * Loading takes precedence over error: with isLoading true and a non-null error, the result is
     * a single LoadingItem.
     */
    fun map(
        state: TableState,
        isLoading: Boolean,
        error: Throwable?
    ): List<Any> {
        val items = mutableListOf<Any>()
        if (isLoading) {
            items.add(LoadingItem())
            return items
        }
        if (error != null) {
            items.add(ErrorContentItem())
            return items
        }
        val filterItems = buildFilterItems(state)
        // An empty filter list adds no filter bar, so the table rows or EmptyItem then come first.
        if (filterItems.items.isNotEmpty()) {
            items.add(filterItems)
        }
        // All three selections are passed whatever the current stage type; a null selectedSide
        // gives a null category.
        val mappedItems = filtersUIMapper.buildFilters(
            table = state.currentStage,
            category = state.tableFiltersState.selectedSide?.sides,
            groupName = state.tableFiltersState.selectedGroup,
            roundName = state.tableFiltersState.selectedRound
        )
        // When there are no rows the filter bar stays in the list ahead of the EmptyItem.
        if (mappedItems.isEmpty()) {
            items.add(EmptyItem())
        } else {
            items.addAll(mappedItems)
        }
        return items
    }
}
