/*
 * Builds the rows of the tournament matches list from TagTournamentMatchesState. An error before
 * any season has loaded, or a fresh load, replaces the whole list with a single row. Otherwise the
 * list runs in a fixed order and ends with at most one row chosen by the paging state. Match rows
 * come from MatchTeaserMapper, and a season's entries that are not TeaserMatchModel are left out.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.mapper

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.FilterSection
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.RetryItem
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.TagButtonModel
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesDividerItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterListUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesHeaderUIModel
import com.valvorix.features.tags.feature_tag_matches.presentation.models.EmptyItem
import com.valvorix.features.tags.feature_tag_matches.presentation.models.LoaderItem
import com.valvorix.features.tags.feature_tag_matches.presentation.models.TabMatchesTimeMode
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState

/**
 * The tournament matches list: the header banner, the season selector, the calendar/results
 * buttons, each loaded season's matches under its tournament's title, and the paging row.
 */
class TagMatchesUIMapper2(
    private val matchTeaserUIMapper: MatchTeaserMapper,
) {

    fun mapState(state: TagTournamentMatchesState): List<ContentItem> = buildList {
        // An error or a first load stands for the whole list.
        if (state.showError && state.seasons.isEmpty()) {
            add(ErrorContentItem())
            return@buildList
        }
        // Checked after the error case, so an error with no seasons wins over a fresh load.
        if (state.isFreshLoad) {
            add(LoaderItem)
            return@buildList
        }
        // The banner row appears only when an ad is present and always has the same id.
        state.ad?.let { add(AdsHeaderBannerUIModel(id = "header_banner_item_id", adUnitId = it.adUnitId)) }
        // Skipped when no season filter data has loaded.
        mapSeasonSelector(state)?.let(::add)
        add(mapModeButtons(state.filters.timeMode))
        // Pairs each season with its TeaserMatchModel entries and drops seasons left with none.
        // For example, seasons holding 5, 0 and 2 teasers give two blocks.
        val seasons = state.seasons.map { it to it.matches.filterIsInstance<TeaserMatchModel>() }.filter { it.second.isNotEmpty() }
        // EmptyItem appears only when no season has a teaser. The mode buttons above still show,
        // so the other mode can be picked.
        if (seasons.isEmpty()) add(EmptyItem)
        // Each block title takes its id from seasonId, for example "tournament_77_title_item_id",
        // so the ids stay distinct across seasons.
        seasons.forEach { (season, matches) ->
            add(MatchesHeaderUIModel(id = "tournament_${season.seasonId}_title_item_id", title = season.tournamentName, backgroundMainType = BackgroundMainType.TOP_ROUNDED))
            addAll(matchTeaserUIMapper.mapMatches(matches))
        }
        when {
            // Only the first true case adds a row: loading wins over error, and error wins over
            // more data. When none holds, the list has no closing row.
            state.isPagerLoading -> add(LoadingItem())
            state.showError -> add(RetryItem(id = "bottom_loading_error_item_id"))
            state.hasMoreData -> add(MatchesDividerItem)
        }
    }

    /**
     * Item ids are season ids. The selected filter's id is what MatchesIntentCreator.create sends
     * as seasonId, and with nothing selected the title is empty.
     */
    private fun mapSeasonSelector(state: TagTournamentMatchesState): MatchesFilterListUIModel? {
        val seasons = state.filters.filtersData?.seasons?.filterNotNull() ?: return null
        return MatchesFilterListUIModel(
            id = "tag_tournament_matches_filters_item_id",
            selectorItems = listOf(
                MatchesFilterSelectorUIModel(
                    title = state.filters.selectedFilter?.name.orEmpty(),
                    availableFilters = seasons.map { MatchesFilterItem(id = it.id, text = it.name, type = MatchesFilterType.BY_SEASON) },
                ),
            ),
        )
    }

    /**
     * Exactly one of the two buttons is selected, the one matching the current mode.
     */
    private fun mapModeButtons(mode: TabMatchesTimeMode) = FilterSection(
        id = "top_selection_mode_section_item_id",
        items = listOf(
            TagButtonModel(category = ButtonCategory.CALENDAR, selected = mode == TabMatchesTimeMode.CALENDAR),
            TagButtonModel(category = ButtonCategory.RESULTS, selected = mode == TabMatchesTimeMode.RESULTS),
        ),
        bottomOffset = 8,
    )
}
