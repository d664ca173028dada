/*
 * Turns a ClubMatchesState into the flat list of ContentItem rows that the club matches screen
 * shows. buildItems can return a single empty-screen row or a single error row. Otherwise it
 * appends, in a fixed order, an optional header banner, the filter panel, the match rows or an
 * empty placeholder, the bottom paging rows and finally the ad. Match rows come from one of two
 * paths: a calendar path that sorts all not-started matches by start time and splits them into
 * consecutive runs per season, or a per-season path. Both paths put a tournament header before
 * each group. All helpers write into the same MutableList, so later steps such as addTopAd and the
 * header-id numbering read what earlier steps have already added.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.FilterSection
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.RetryItem
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.TagButtonModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesDividerItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterListUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.share.ShareButtonItem
import com.valvorix.core.core_network.models.TagMatchesSeason
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.models.EmptyMatchesItem
import com.valvorix.features.clubs.club_matches.presentation.models.EmptyScreenItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState

/**
 * Keeps no state between calls: each buildItems call builds a new list from the given state, using
 * the injected mappers for the filter row and for each match teaser.
 */
internal class ClubMatchesItemsMapper(
    private val tagMatchesFiltersUIMapper: TagMatchesFiltersUIMapper,
    private val matchTeaserUIMapper: MatchTeaserMapper
) {
    /**
     * The empty-screen flag wins over the error flag, so when both are set only EmptyScreenItem is
     * returned; neither of these single-row lists gets a banner, filters or bottom rows.
     */
    fun buildItems(state: ClubMatchesState): List<ContentItem> {
        return buildList {
            if (state.showEmptyScreen) {
                add(
                    EmptyScreenItem
                )
                return@buildList
            }

            if (state.showError) {
                add(ErrorContentItem())
                return@buildList
            }

            // A banner row is added only when both headerBanner and its adUnitId are non-null.
            state.headerBanner?.adUnitId?.let { adUnitId ->
                add(
                    AdsHeaderBannerUIModel(id = HEADER_ITEMS_BANNER_ITEM_ID, adUnitId = adUnitId)
                )
            }

            // These four calls run in on-screen order; addTopAd has to stay last because it scans
            // the list that the earlier calls built for match teasers.
            addTopFilterPanel(state, this)

            addMatchesOrPlaceholder(state, this)

            addBottomItems(state, this)

            addTopAd(state, this)
        }
    }

    /**
     * Always adds a 16 dp spacer and the mode section; the filter row between them is left out
     * when mapFilters returns null.
     */
    private fun addTopFilterPanel(
        model: ClubMatchesState,
        list: MutableList<ContentItem>
    ) {
        list += VerticalSpaceUIModel(
            id = FILTER_SECTION_OFFSET_ITEM_ID,
            sizeDp = DEFAULT_OFFSET
        )
        tagMatchesFiltersUIMapper.mapFilters(model = model)?.let { filterList: MatchesFilterListUIModel ->
            list += filterList
        }
        list += buildSelectionModeSection(model)

    }


    /**
     * The TABLE mode always ends up with EmptyMatchesItem here, because shouldShowMatch rejects
     * every match in that mode.
     */
    private fun addMatchesOrPlaceholder(
        model: ClubMatchesState,
        list: MutableList<ContentItem>
    ) {
        val matchesList: List<ContentItem> = collectMatchItems(model = model)
        if (matchesList.isEmpty()) {
            list += EmptyMatchesItem
        } else {
            list += matchesList
        }
    }


    /**
     * Only CALENDAR with an empty selectedDate takes the time-sorted path; CALENDAR with a
     * selected date, RESULTS and TABLE all use collectResultItems.
     */
    private fun collectMatchItems(model: ClubMatchesState): List<ContentItem> {
        // Для календаря без выбранной даты матчи сортируются по времени начала и группируются по турнирам
        return if (model.matchesFilterState.selectedMode == ClubMatchesMode.CALENDAR && model.matchesFilterState.selectedDate.isEmpty()) {
            collectCalendarItems(model = model)
        } else {
            collectResultItems(model = model)
        }
    }

    /**
     * Because matches from all seasons are merged and ordered by time, one season can come back
     * more than once: A (season 1, 10:00), B (season 2, 11:00) and C (season 1, 12:00) give three
     * groups, season 1, season 2 and season 1 again, each with its own header.
     */
    private fun collectCalendarItems(
        model: ClubMatchesState
    ): List<ContentItem> {

        val result = mutableListOf<ContentItem>()
        val allSeasons = model.seasons
        val mode = model.matchesFilterState.selectedMode

        val allMatches = allSeasons.flatMap { season ->
            season.matches.filterIsInstance<TeaserMatchModel>().filter { shouldShowMatch(mode = mode, state = it.matchState) }
        }
        val sortedMatches = allMatches.sortedWith(MatchStartTimeComparator())

        if (sortedMatches.isEmpty()) return result

        // The loop compares each match with the one before it. A change of seasonId closes the
        // running group under the previous match's season, and the group that is open at the last
        // index is closed too. Seasons are found by contains on each season's match list, so a
        // match equal to one in several seasons is assigned to the first of them.
        val groupedMatches =
            mutableListOf<Pair<TagMatchesSeason, MutableList<TeaserMatchModel>>>()
        var groupFirstMatch = sortedMatches[0]
        var currentGroup = mutableListOf(groupFirstMatch)

        for (i in 1 until sortedMatches.size) {
            val prev = sortedMatches[i - 1]
            val curr = sortedMatches[i]
            val prevSeason = allSeasons.find { it.matches.contains(prev) }
            val currSeason = allSeasons.find { it.matches.contains(curr) }

            if (prevSeason?.seasonId == currSeason?.seasonId) {
                currentGroup.add(curr)
            } else {
                prevSeason?.let { groupedMatches.add(Pair(it, currentGroup)) }
                groupFirstMatch = curr
                currentGroup = mutableListOf(groupFirstMatch)
            }
            if (i == sortedMatches.lastIndex) {
                currSeason?.let { groupedMatches.add(Pair(it, currentGroup)) }
            }
        }

        // Единственный матч: цикл выше не выполняется, группу добавляем отдельно
        if (sortedMatches.size == 1) {
            allSeasons.find { it.matches.contains(groupFirstMatch) }?.let { groupedMatches.add(Pair(it, currentGroup)) }
        }

        // The first header is decided by isFirstItem rather than index == 0, so a skipped empty
        // group does not cost the next header its top-rounded background.
        var isFirstItem = true
        groupedMatches.forEachIndexed { index, (season, matches) ->
            if (matches.isNotEmpty()) {

                addTournamentTitle(list = result, season = season, hasPreviousGroup = !isFirstItem)

                addMatchTeasers(
                    list = result,
                    matches = matches,
                    isLastGroup = index == groupedMatches.lastIndex
                )

                isFirstItem = false
            }
        }

        return result
    }

    /**
     * Keeps seasons in their given order and drops, up front, those with no visible match, so
     * seasons.lastIndex points at the last season that actually renders and its last teaser gets
     * the bottom-rounded background.
     */
    private fun collectResultItems(
        model: ClubMatchesState
    ): List<ContentItem> {
        val result = mutableListOf<ContentItem>()
        val mode = model.matchesFilterState.selectedMode

        val seasons = model.seasons.filter { season ->
            season.matches.filterIsInstance<TeaserMatchModel>().any { match ->
                shouldShowMatch(mode = mode, state = match.matchState)
            }
        }

        var isFirstItem = true
        seasons.forEachIndexed { index, season ->
            val filteredMatches = season.matches.filterIsInstance<TeaserMatchModel>().filter { match ->
                shouldShowMatch(mode = mode, state = match.matchState)
            }.let {
                // In RESULTS mode each season's finished matches are listed in the reverse of
                // their stored order; other modes keep the stored order.
                if (mode == ClubMatchesMode.RESULTS) it.reversed() else it
            }

            if (filteredMatches.isNotEmpty()) {
                val hasPreviousGroup = !isFirstItem
                
                addTournamentTitle(list = result, season = season, hasPreviousGroup = hasPreviousGroup)

                addMatchTeasers(
                    list = result,
                    matches = filteredMatches,
                    isLastGroup = index == seasons.lastIndex
                )

                isFirstItem = false
            }
        }

        return result
    }

    /**
     * The background depends only on whether a group was already emitted: the first header is
     * TOP_ROUNDED and every later one is FLAT, so headers and teasers join into one card that
     * starts rounded at the top.
     */
    private fun addTournamentTitle(
        list: MutableList<ContentItem>,
        season: TagMatchesSeason,
        hasPreviousGroup: Boolean
    ) {
        val backgroundType = if (hasPreviousGroup) {
            BackgroundMainType.FLAT
        } else {
            BackgroundMainType.TOP_ROUNDED
        }
        // The id depends on the season's tour; a later group for the same tour gets a numbered
        // suffix so that every header id stays unique.
        val baseId = "$TOURNAMENT_TOUR_ITEM_ID_PREFIX${season.seasonId}$TOURNAMENT_TOUR_ITEM_ID_START"
        // For seasonId 7 the base is tournament_tour_7_title_item_id; with one header whose
        // globalId starts with that base already in the list, the new id ends in _1, and a third
        // header ends in _2.
        val repeats = list.count { it is MatchesHeaderUIModel && it.globalId.startsWith(baseId) }
        list += MatchesHeaderUIModel(
            id = if (repeats == 0) baseId else "${baseId}_$repeats",
            title = season.tournamentName,
            backgroundMainType = backgroundType,
        )
    }

    /**
     * isLastGroup is true only for the final group, so only the final teaser of the whole list
     * gets BOTTOM_ROUNDED; an empty matches list adds nothing.
     */
    private fun addMatchTeasers(
        list: MutableList<ContentItem>,
        matches: List<TeaserMatchModel>,
        isLastGroup: Boolean
    ) {
        list += matches.mapIndexed { matchIndex, match ->
            val isLastMatch = isLastGroup && matchIndex == matches.lastIndex
            val backgroundType = if (isLastMatch) {
                BackgroundMainType.BOTTOM_ROUNDED
            } else {
                BackgroundMainType.FLAT
            }
            matchTeaserUIMapper.mapMatch(
                match = match,
                backgroundMainType = backgroundType
            )
        }
    }

    /**
     * CALENDAR and RESULTS split matches by the not-started state, so each match falls into
     * exactly one of those two modes.
     */
    private fun shouldShowMatch(mode: ClubMatchesMode, state: MatchState): Boolean = when (mode) {
        ClubMatchesMode.CALENDAR -> state == MatchState.MATCH_NOT_STARTED
        ClubMatchesMode.RESULTS -> state != MatchState.MATCH_NOT_STARTED
        ClubMatchesMode.TABLE -> false // для таблицы матчи не показываются
    }

    /**
     * Orders matches ascending by startTime through compareValues, which puts null values before
     * non-null ones; sortedWith keeps the incoming order for equal start times.
     */
    internal class MatchStartTimeComparator : Comparator<TeaserMatchModel> {
        override fun compare(
            a: TeaserMatchModel,
            b: TeaserMatchModel
        ): Int {
            return compareValues(a.startTime, b.startTime)
        }
    }

    /**
     * Appends the 16 dp spacer and then topAd at the very end, after the bottom rows, and only
     * when topAd is non-null and the list already holds a MatchTeaserUIModel.
     */
    private fun addTopAd(model: ClubMatchesState, list: MutableList<ContentItem>) {
        val isMatchTeaserExist = list.any { it is MatchTeaserUIModel }
        if (isMatchTeaserExist) {
            model.topAd?.let {
                val adOffsetItem = VerticalSpaceUIModel(
                    id = AD_OFFSET_ITEM_ID,
                    sizeDp = DEFAULT_OFFSET
                )
                list += adOffsetItem
                list += it
            }
        }
    }

    /**
     * The three flags are checked one by one, so the divider, the loading row with its 8 dp spacer
     * and the retry row can all appear together, in that order.
     */
    private fun addBottomItems(model: ClubMatchesState, list: MutableList<ContentItem>) {
        if (model.showBottomDivider) {
            list += MatchesDividerItem
        }

        if (model.showBottomLoading) {
            list += LoadingItem()
            list += VerticalSpaceUIModel(
                id = LOADING_ITEM_OFFSET_ITEM_ID,
                sizeDp = LOADING_ITEM_OFFSET
            )
        }

        if (model.showBottomError) {
            list += RetryItem(id = BOTTOM_LOADING_ERROR_ITEM_ID)
        }
    }

    /**
     * Holds the section builder and the fixed row ids; each id belongs to a row that is added at
     * most once per list, so none of these ids repeats.
     */
    internal companion object {
        /** The mode buttons' section; the table mode's list (TableUIMapper) shows it too. */
        fun buildSelectionModeSection(
            model: ClubMatchesState
        ): ContentItem {
            // With a single mode no buttons are shown, and the section draws its bottom divider
            // only when searchText is non-empty; the multi-mode branch always turns that divider
            // off.
            return if (!model.matchesFilterState.hasMultipleModes) {
                FilterSection(
                    id = TOP_SELECTION_MODE_SECTION_ITEM_ID,
                    bottomDividerNeed = model.searchText.isNotEmpty(),
                    topDividerIcon = R.drawable.ic_top_divider,
                    bottomDividerIcon = R.drawable.ic_bottom_divider,
                    horizontalPadding = 8,
                    items = emptyList(),
                )
            } else {
                val selectedMode = model.matchesFilterState.selectedMode
                val selectedCategory = when (selectedMode) {
                    ClubMatchesMode.CALENDAR -> ButtonCategory.CALENDAR
                    ClubMatchesMode.RESULTS -> ButtonCategory.RESULTS
                    ClubMatchesMode.TABLE -> ButtonCategory.TABLE
                }

                // Кнопка share добавляется, если searchText не пуст
                val shareButton = if (model.searchText.isNotEmpty()) {
                    ShareButtonItem(SHARE_BUTTON_ITEM_ID)
                } else {
                    null
                }

                // Creates one button for each entry of availableModes, in that order, and marks a
                // button selected when its category equals the selected mode's category; if
                // selectedMode is not in availableModes, no button is selected.
                val tagItems = model.matchesFilterState.availableModes.map { mode ->
                    val category = when (mode) {
                        ClubMatchesMode.CALENDAR -> ButtonCategory.CALENDAR
                        ClubMatchesMode.RESULTS -> ButtonCategory.RESULTS
                        ClubMatchesMode.TABLE -> ButtonCategory.TABLE
                    }
                    TagButtonModel(
                        category = category,
                        selected = category == selectedCategory
                    )
                }

                FilterSection(
                    id = TOP_SELECTION_MODE_SECTION_ITEM_ID,
                    bottomDividerNeed = false,
                    topDividerIcon = R.drawable.ic_top_divider,
                    bottomDividerIcon = R.drawable.ic_bottom_divider,
                    horizontalPadding = 8,
                    items = if (shareButton != null) {
                        // The share button always comes after all mode buttons.
                        tagItems + shareButton
                    } else {
                        tagItems
                    }
                )
            }
        }

        /**
         * DEFAULT_OFFSET is the spacer height in dp, used both above the filter panel and above
         * the ad.
         */
        const val FILTER_SECTION_OFFSET_ITEM_ID = "match_screen_top_filter_panel_offset_item_id"
        const val DEFAULT_OFFSET = 16

        const val TOP_SELECTION_MODE_SECTION_ITEM_ID = "top_selection_mode_section_item_id"

        const val SHARE_BUTTON_ITEM_ID = "button_share_item_id"

        const val HEADER_ITEMS_BANNER_ITEM_ID = "header_banner_item_id"

        const val TOURNAMENT_TOUR_ITEM_ID_PREFIX = "tournament_tour_"
        const val TOURNAMENT_TOUR_ITEM_ID_START = "_title_item_id"

        const val AD_OFFSET_ITEM_ID = "ad_item_top_offset_item_id"

        const val LOADING_ITEM_OFFSET_ITEM_ID = "bottom_loading_item_offset_item_id"

        /**
         * Height in dp of the spacer that follows the bottom loading row.
         */
        const val LOADING_ITEM_OFFSET = 8

        const val BOTTOM_LOADING_ERROR_ITEM_ID = "bottom_loading_error_item_id"
    }
}
