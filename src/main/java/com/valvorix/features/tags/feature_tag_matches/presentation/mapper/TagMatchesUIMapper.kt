/*
 * Turns a team tag matches screen state into the flat list of content items that the list UI
 * shows. mapToUiItems chooses between a loader, an error item or the full content. The full
 * content is an optional header banner, the filter panel and mode section, the match groups or an
 * empty placeholder, the paging footer and finally an ad. Matches come from one of two builders.
 * The calendar builder merges all seasons' upcoming matches by start time and splits them into
 * runs by tournament, while the results builder emits one group per loaded season. Each group is a
 * header followed by teasers, with background types chosen so that all groups together read as one
 * card. The helpers append to one shared mutable list, so the call order in mapToUiItems sets the
 * item order.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.mapper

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
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.core.core_network.models.TagMatchesSeason
import com.valvorix.features.tags.feature_tag_matches.presentation.models.EmptyItem
import com.valvorix.features.tags.feature_tag_matches.presentation.models.LoaderItem
import com.valvorix.features.tags.feature_tag_matches.presentation.models.TabMatchesTimeMode
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState

class TagMatchesUIMapper(
    private val tagMatchesFiltersUIMapper: TagMatchesFiltersUIMapper,
    private val matchTeaserUIMapper: MatchTeaserMapper
) {

    /**
     * Appends a 16 dp spacer and the ad at the end of the list, but only when the state has an ad
     * and the list already holds a match teaser, so a screen showing just the empty placeholder
     * gets no ad.
     */
    private fun addTopAdItem(
        state: TagTeamMatchesScreenState,
        list: MutableList<ContentItem>,
    ) {
        if (list.any { it is MatchTeaserUIModel }) {
            state
                .adModel
                ?.let { ad ->
                    list.add(VerticalSpaceUIModel(id = "ad_item_top_offset_item_id", sizeDp = 16))
                    list.add(ad)
                }
        }
    }

    private fun addBottomItems(
        state: TagTeamMatchesScreenState,
        list: MutableList<ContentItem>,
    ) {
        // The three footer flags are checked independently, so the divider can appear together
        // with the loading row or the retry row.
        if (state.hasMoreMatches) {
            list.add(MatchesDividerItem)
        }
        if (state.loadingMore) {
            list.add(LoadingItem())
            list.add(VerticalSpaceUIModel(id = "bottom_loading_item_offset_item_id", sizeDp = 8))
        }
        if (state.loadingMoreError) {
            list.add(RetryItem(id = "bottom_loading_error_item_id"))
        }
    }

    private fun addTournamentTitle(
        list: MutableList<ContentItem>,
        season: TagMatchesSeason,
        afterFirstTour: Boolean
    ) {
        // The id comes from the season id, numbered for a later group of the same season. The first
        // group gets a rounded top and later ones are flat, so the groups join into one card.
        val id = "tournament_tour_${season.seasonId}_title_item_id"
        // Counts earlier headers whose globalId starts with this base id: a count of 0 keeps the
        // base id, while a count of 2 yields the base id plus "_2".
        val repeats = list.count { it is MatchesHeaderUIModel && it.globalId.startsWith(id) }
        list.add(
            MatchesHeaderUIModel(
                id = if (repeats == 0) id else "${id}_$repeats",
                title = season.tournamentName,
                backgroundMainType = if (afterFirstTour) BackgroundMainType.FLAT
                else BackgroundMainType.TOP_ROUNDED
            )
        )
    }

    /**
     * Only the final teaser of the last group gets a rounded bottom. For example, groups of 2 and
     * 3 teasers give FLAT, FLAT, then FLAT, FLAT, BOTTOM_ROUNDED, which closes the shared card
     * once.
     */
    private fun addMatchTeasers(
        list: MutableList<ContentItem>,
        matches: List<TeaserMatchModel>,
        isLastGroup: Boolean
    ) {
        list.addAll(
            matches.mapIndexed { index, match ->
                matchTeaserUIMapper.mapMatch(
                    match = match,
                    backgroundMainType = if (isLastGroup && index == matches.lastIndex) {
                        BackgroundMainType.BOTTOM_ROUNDED
                    } else {
                        BackgroundMainType.FLAT
                    }
                )
            }
        )
    }

    private fun addMatchesOrPlaceholder(
        state: TagTeamMatchesScreenState,
        list: MutableList<ContentItem>
    ) {
        val matches = selectMatchesSource(state)
        // An empty result from either builder shows the placeholder instead, including the case
        // where matches exist but no loaded season contains them.
        if (matches.isEmpty()) {
            list.add(EmptyItem)
        } else {
            list.addAll(matches)
        }
    }

    private fun addTopFilterPanel(
        state: TagTeamMatchesScreenState,
        list: MutableList<ContentItem>
    ) {
        list.add(
            VerticalSpaceUIModel(
                id = "match_screen_top_filter_panel_offset_item_id",
                sizeDp = 16
            )
        )
        // When mapFilterPanel yields null, only the spacer and the mode section are added.
        tagMatchesFiltersUIMapper.mapFilterPanel(state)?.also(list::add)
        list.add(buildSelectionSection(state))
    }

    private fun buildSelectionSection(state: TagTeamMatchesScreenState): ContentItem {
        // With the mode section hidden, a section without buttons is still returned, which keeps
        // the share control and the 8 dp bottom offset.
        if (!state.filtersState.showSelectionModeSection) {
            return FilterSection(
                buttonItems = emptyList(),
                id = "top_selection_mode_section_item_id",
                canShare = state.shareLink.isNotEmpty(),
                shareTransparent = R.drawable.ic_share_transparent,
                shareOpaque = R.drawable.ic_share_opaque,
                bottomOffset = 8
            )
        }

        val selected = state.filtersState.selectedMode.toButtonCategory()
        // Each available mode becomes a button, marked selected when its category equals the
        // category of the selected mode.
        return FilterSection(
            items = state.filtersState.availableModes.map { item ->
                TagButtonModel(
                    category = item.toButtonCategory(),
                    selected = item.toButtonCategory() == selected
                )
            },
            id = "top_selection_mode_section_item_id",
            canShare = state.shareLink.isNotEmpty(),
            shareTransparent = R.drawable.ic_share_transparent,
            shareOpaque = R.drawable.ic_share_opaque,
            bottomOffset = 8
        )
    }

    private fun TabMatchesTimeMode.toButtonCategory(): ButtonCategory {
        return when (this) {
            TabMatchesTimeMode.CALENDAR -> ButtonCategory.CALENDAR
            TabMatchesTimeMode.RESULTS -> ButtonCategory.RESULTS
        }
    }

    private fun isMatchInTimeMode(mode: TabMatchesTimeMode, state: MatchState): Boolean {
        // Calendar keeps only matches that have not started, and results keeps every other state.
        return when (mode) {
            TabMatchesTimeMode.CALENDAR -> state == MatchState.MATCH_NOT_STARTED
            TabMatchesTimeMode.RESULTS -> state != MatchState.MATCH_NOT_STARTED
        }
    }

    // Consecutive matches of the same tournament are grouped under one title
    private fun groupMatchesByTournament(
        filteredMatches: List<TeaserMatchModel>,
        loadedSeasons: List<TagMatchesSeason>
    ): List<ContentItem> {
        val result = mutableListOf<ContentItem>()
        val tourGrouped = mutableListOf<Pair<TagMatchesSeason, List<TeaserMatchModel>>>()

        // Needs a non-empty list, because first() throws otherwise. Groups are closed only inside
        // the loop, which a single match skips, so one match yields nothing here. A run continues
        // while neighbouring matches share a tournamentId, so two seasons of one tournament merge
        // into one run, and two matches without a season both compare as null and merge too.
        var currentTournament = mutableListOf(filteredMatches.first())
        for (i in 1 until filteredMatches.size) {
            val prevMatch = filteredMatches[i - 1]
            val currentMatch = filteredMatches[i]

            // Each lookup takes the first loaded season whose matches contain the match.
            val currentSeason = loadedSeasons.firstOrNull { season ->
                season.matches.contains(currentMatch)
            }
            val prevSeason = loadedSeasons.firstOrNull { season ->
                season.matches.contains(prevMatch)
            }

            if (currentSeason?.tournamentId == prevSeason?.tournamentId) {
                currentTournament.add(currentMatch)
            } else {
                // A finished run whose last match has no season is dropped. Otherwise the run is
                // titled with the season of its last match.
                if (prevSeason != null) {
                    tourGrouped.add(prevSeason to currentTournament)
                }
                currentTournament = mutableListOf(currentMatch)
            }

            // The last run is closed here because the loop ends without a boundary, and it is
            // dropped when the final match has no season. Example: tournaments A, A, B close run A
            // with 2 matches at i = 2, then add run B with 1 match at the last index.
            if (i == filteredMatches.lastIndex && currentSeason != null) {
                tourGrouped.add(currentSeason to currentTournament)
            }
        }

        // Set after the first emitted group, so only that group's header is TOP_ROUNDED.
        var firstAddedTour = false
        tourGrouped.forEachIndexed { index, group ->
            if (group.second.isNotEmpty()) {
                addTournamentTitle(result, group.first, firstAddedTour)
                addMatchTeasers(
                    list = result,
                    matches = group.second,
                    isLastGroup = index == tourGrouped.lastIndex
                )
                firstAddedTour = true
            }
        }

        return result
    }

    private fun buildCalendarMatches(state: TagTeamMatchesScreenState): List<ContentItem> {
        val seasons = state.loadedSeasons
        val filteredMatches = seasons
            .flatMap { season ->
                season.matches.filterIsInstance<TeaserMatchModel>().filter { isMatchInTimeMode(state.filtersState.selectedMode, it.matchState) }
            }
            .sortedWith(MatchStartTimeComparator())

        if (filteredMatches.isEmpty()) {
            return emptyList()
        }

        // A single match needs its own builder because the grouping loop starts at index 1 and
        // would emit nothing for it.
        return if (filteredMatches.size == 1) {
            buildSingleTournamentGroup(
                singleMatch = filteredMatches.first(),
                loadedSeasons = seasons
            )
        } else {
            groupMatchesByTournament(filteredMatches, seasons)
        }
    }

    private fun buildSingleTournamentGroup(
        singleMatch: TeaserMatchModel,
        loadedSeasons: List<TagMatchesSeason>,
    ): List<ContentItem> {
        val result = mutableListOf<ContentItem>()
        val season = loadedSeasons.firstOrNull { season -> season.matches.contains(singleMatch) }
        // If no loaded season contains the match, nothing is emitted and the empty placeholder
        // appears.
        if (season != null) {
            addTournamentTitle(
                list = result,
                season = season,
                afterFirstTour = false
            )

            addMatchTeasers(
                list = result,
                matches = listOf(singleMatch),
                isLastGroup = true
            )
        }
        return result
    }

    private fun buildResultsMatches(state: TagTeamMatchesScreenState): List<ContentItem> {
        val result = mutableListOf<ContentItem>()
        // Keeps only seasons with at least one match in the selected mode, so every kept season
        // emits a group and the last kept season always closes the card with a rounded bottom.
        val seasons = state
            .loadedSeasons
            .filter { season ->
                season.matches.filterIsInstance<TeaserMatchModel>().any { isMatchInTimeMode(state.filtersState.selectedMode, it.matchState) }
            }

        var firstAddedTour = false
        seasons.forEachIndexed { index, season ->
            val filteredMatches = season.matches.filterIsInstance<TeaserMatchModel>().filter {
                isMatchInTimeMode(state.filtersState.selectedMode, it.matchState)
            }

            // Results list each season's matches in reverse of their stored order, while calendar
            // mode with a tournament selected keeps the stored order. Seasons keep their loaded
            // order and are not sorted by time here.
            val teasers = when (state.filtersState.selectedMode) {
                TabMatchesTimeMode.CALENDAR -> filteredMatches
                TabMatchesTimeMode.RESULTS -> filteredMatches.asReversed()
            }

            if (teasers.isNotEmpty()) {
                addTournamentTitle(result, season, firstAddedTour)

                addMatchTeasers(
                    list = result,
                    matches = teasers,
                    isLastGroup = index == seasons.lastIndex
                )
                firstAddedTour = true
            }
        }

        return result
    }

    private fun selectMatchesSource(state: TagTeamMatchesScreenState): List<ContentItem> {
        // The merged, time-sorted calendar is used only in calendar mode with no tournament
        // selected. Every other combination groups matches per loaded season.
        return if (state.filtersState.selectedMode == TabMatchesTimeMode.CALENDAR &&
            state.filtersState.selectedTournamentId.isEmpty()
        ) {
            buildCalendarMatches(state)
        } else {
            buildResultsMatches(state)
        }
    }

    fun mapToUiItems(
        state: TagTeamMatchesScreenState
    ): List<ContentItem> {
        val list = mutableListOf<ContentItem>()
        // Reloading takes precedence over error, and either one replaces all content with a single
        // item.
        if (state.reloading) {
            list.add(LoaderItem)
        } else if (state.error) {
            list.add(ErrorContentItem())
        } else {
            // The banner is added only when there is a header banner model.
            state
                .adsHeaderBannerModel
                ?.let { model ->
                    list.add(
                        AdsHeaderBannerUIModel(
                            id = "header_banner_item_id",
                            adUnitId = model.adUnitId
                        )
                    )
                }
            // These calls run in item order. The ad must come last because its check needs the
            // teasers already in the list.
            addTopFilterPanel(state = state, list = list)
            addMatchesOrPlaceholder(state = state, list = list)
            addBottomItems(state = state, list = list)
            addTopAdItem(state = state, list = list)
        }
        return list
    }
}
