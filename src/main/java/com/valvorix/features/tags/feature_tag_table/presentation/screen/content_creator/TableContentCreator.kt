/*
 * Turns the table screen state into the ordered list of content items the screen renders.
 * buildItems picks one of three shapes: a loading item, an error item, or the full content. The
 * full content is an optional header banner, then one filters row, then the table rows, or an
 * empty item when there are no rows. createFiltersItem assembles the filters row in a fixed order:
 * season filters, team tournament filters, stage filters, then side, group or playoff filters
 * chosen by the current stage type. All filter and row building is delegated to
 * TableFiltersUIMapper.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.content_creator

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState

class TableContentCreator(
    private val filtersMapper: TableFiltersUIMapper,
) {
    private fun createFiltersItem(
        state: TableScreenState,
    ): TableFiltersUIData {
        // The order of the additions below is the order the filter groups appear in the row.
        val tableFilters = mutableListOf<TableFiltersUIModel>()
        // If a state carries both tournamentSeasons and teamSeasonsAndTournaments, two season
        // filter groups are added.
        if (state.tournamentSeasons != null) {
            tableFilters.add(
                filtersMapper.buildSeasonFilters(
                    seasons = state.tournamentSeasons,
                    selectedSeason = state.tableFiltersState.selectedSeason,
                )
            )
        }
        if (state.teamSeasonsAndTournaments != null) {
            // Seasons are built from the map's keys alone, with the key as both id and name, empty
            // dates and no tournaments; keys "2023" and "2024" give two seasons, in the map's
            // iteration order.
            val seasons = state.teamSeasonsAndTournaments.keys.map { year ->
                Season(id = year, name = year, startDate = "", endDate = "", tournaments = emptyList())
            }
            tableFilters.add(
                filtersMapper.buildSeasonFilters(
                    seasons = seasons,
                    selectedSeason = state.tableFiltersState.selectedSeason,
                )
            )
            // If the selected season is not a key of the map, null is passed as the tournament
            // list.
            tableFilters.addAll(
                filtersMapper.buildTournamentFilters(
                    tournaments = state.teamSeasonsAndTournaments[state.tableFiltersState.selectedSeason],
                    selectedTournament = state.tableFiltersState.selectedTournament,
                )
            )
        }
        // Stage filters are added in every state, built from the whole state.table list, which may
        // be empty.
        tableFilters.addAll(
            filtersMapper.buildStageFilters(
                stages = state.table,
                selectedStage = state.tableFiltersState.selectedStage,
            )
        )
        // The three checks below test one value, so at most one of the side, group or playoff
        // filter sets is added, and none when currentStage is null.
        if (state.currentStage?.stageType == TableStageType.REGULAR) {
            tableFilters.addAll(
                filtersMapper.buildSideFilters(
                    selectedSide = state.tableFiltersState.selectedSide,
                )
            )
        }
        if (state.currentStage?.stageType == TableStageType.GROUP) {
            tableFilters.addAll(
                filtersMapper.buildGroupFilters(
                    table = state.currentStage,
                    groupName = state.tableFiltersState.selectedGroup,
                )
            )
        }
        if (state.currentStage?.stageType == TableStageType.PLAYOFF) {
            tableFilters.addAll(
                filtersMapper.buildPlayoffFilters(
                    table = state.currentStage,
                    roundName = state.tableFiltersState.selectedRound,
                )
            )
        }
        // The fixed id gives the filters row the same identity on every rebuild.
        return TableFiltersUIData(
            "tag_table_filters_item_id",
            items = tableFilters,
        )
    }

    fun buildItems(
        state: TableScreenState,
    ): List<ContentItem> {
        val items = mutableListOf<ContentItem>()
        // Loading is checked first, so a state that is loading and also holds an error shows only
        // the loading item.
        when {
            state.loading -> items.add(LoadingItem2())
            state.error != null -> items.add(ErrorContentItem())
            else -> {
                // The banner, when present, always comes before the filters row.
                state.adsHeaderBannerModel?.let { it ->
                    it.adUnitId.let { banner ->
                        items.add(
                            AdsHeaderBannerUIModel(
                                "header_banner_item_id",
                                adUnitId = banner,
                            )
                        )
                    }
                }
                items.add(createFiltersItem(state))
                // Rows come from the current stage only; the tag's object id is passed as the
                // selected team, and the selected side's sides as the category.
                val filters = filtersMapper.buildFilters(
                    table = state.currentStage,
                    selectedTeam = state.tagObjectId,
                    category = state.tableFiltersState.selectedSide?.sides,
                    groupName = state.tableFiltersState.selectedGroup,
                    roundName = state.tableFiltersState.selectedRound,
                )
                // The filters row is still shown above the EmptyItem when there are no rows.
                if (filters.isEmpty()) {
                    items.add(EmptyItem())
                } else {
                    // Entries returned by the mapper that are not ContentItem are dropped here.
                    items.addAll(filters.filterIsInstance<ContentItem>())
                }
            }
        }
        return items
    }
}
