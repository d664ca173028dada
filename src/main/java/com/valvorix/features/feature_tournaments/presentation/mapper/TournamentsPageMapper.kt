/*
 * Turns tournament page state into the flat list of ContentItem rows the adapter shows. buildItems
 * places an optional recommended section ahead of the groups, and buildTournamentItems separately
 * lays out a plain tournament list. Background types mark each row's position inside a rounded
 * card, and stable string ids let list diffing match rows across updates. The search text in the
 * state hides the recommended section and filters the groups.
 */
package com.valvorix.features.feature_tournaments.presentation.mapper

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupItem
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.model.TournamentItem
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsTitleItem
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState

class TournamentsPageMapper(
    private val resourceManager: ResourceManager
) {

    /**
     * For example, with recommendations and a blank search the rows are spacer, title, recommended
     * items, the non-empty international groups, every country group and a closing spacer.
     */
    fun buildItems(pageState: TournamentsPageState): List<ContentItem> {
        return buildRecommendedItems(pageState) + buildGroupItems(pageState)
    }

    fun buildTournamentItems(tournaments: List<CommonTournamentModel>): List<ContentItem> {
        // A single tournament becomes one fully rounded card, and longer lists start with a
        // top-rounded row. Example: 3 items give TOP_ROUNDED, FLAT, BOTTOM_ROUNDED, and 2 items
        // give TOP_ROUNDED, BOTTOM_ROUNDED.
        val tournamentBackgroundType = when (tournaments.size) {
            1 -> BackgroundMainType.ROUNDED
            else -> BackgroundMainType.TOP_ROUNDED
        }
        // The index-0 branch is checked first, so a one-item list gets ROUNDED rather than
        // BOTTOM_ROUNDED. Appending the class name keeps these ids apart from group-row ids built
        // from a similar base id.
        val tournamentItems = tournaments.mapIndexed { index, model ->
            TournamentItem(
                id = model.id + TournamentItem::class.simpleName,
                tournamentId = model.id,
                icon = model.icon,
                name = model.name,
                backgroundType = when (index) {
                    0 -> tournamentBackgroundType
                    tournaments.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
                    else -> BackgroundMainType.FLAT
                }
            )
        }
        // The spacers are added only around a non-empty list, so an empty input gives an empty
        // result.
        return if (tournamentItems.isNotEmpty()) {
            val topSpace = VerticalSpaceUIModel(
                id = "top_space_tournaments_id",
                sizeDp = 16
            )
            val bottomSpace = VerticalSpaceUIModel(
                id = "bottom_space_tournaments_id",
                sizeDp = 16
            )
            listOf(topSpace) + tournamentItems + bottomSpace
        } else {
            tournamentItems
        }
    }

    private fun buildRecommendedItems(pageState: TournamentsPageState): List<ContentItem> {
        // Any non-blank search hides the whole recommended section instead of filtering it.
        return if (pageState.topTournaments.isNotEmpty() && pageState.inputText.isBlank()) {
            val topSpace = VerticalSpaceUIModel(
                id = "top_tournaments_top_space_item_id",
                sizeDp = 24
            )
            val title = TournamentsTitleItem(
                id = "recommended_tournaments_title_item_id",
                title = resourceManager.getString(R.string.P5),
                backgroundType = BackgroundMainType.TOP_ROUNDED
            )
            // The title row carries the top rounding, so only the last recommendation is
            // BOTTOM_ROUNDED. Example: 3 recommendations give FLAT, FLAT, BOTTOM_ROUNDED.
            val recommendedTournaments = pageState.topTournaments.mapIndexed { index, tournament ->
                TournamentItem(
                    id = tournament.id + TournamentItem::class.simpleName,
                    tournamentId = tournament.id,
                    icon = tournament.icon,
                    name = tournament.name,
                    backgroundType = when (index) {
                        pageState.topTournaments.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
                        else -> BackgroundMainType.FLAT
                    }
                )
            }
            listOf(topSpace, title) + recommendedTournaments
        } else {
            emptyList()
        }
    }

    /**
     * The order is fixed: international club group, national team group, then countries in state
     * order. A closing spacer follows only if at least one group passed the filters.
     */
    private fun buildGroupItems(pageState: TournamentsPageState): List<ContentItem> {
        val groupItems = mutableListOf<ContentItem>()

        addInternationalClubGroup(
            groupItems = groupItems,
            pageState = pageState
        )
        addNationalTeamGroup(
            groupItems = groupItems,
            pageState = pageState
        )

        val countryGroups = buildCountryGroups(pageState)
        groupItems.addAll(countryGroups)

        val bottomSpace = VerticalSpaceUIModel(
            id = "tournament_group_items_bottom_space_id",
            sizeDp = 16
        )
        if (groupItems.isNotEmpty()) {
            groupItems.add(bottomSpace)
        }
        return groupItems
    }

    private fun addInternationalClubGroup(
        groupItems: MutableList<ContentItem>,
        pageState: TournamentsPageState
    ) {
        val title = resourceManager.getString(R.string.R0)
        // The group appears only when its localized title matches the search and it has
        // tournaments to open.
        if (pageState.matchesQuery(title)) {
            val populated = pageState.internationalClubTournaments.isNotEmpty()
            if (populated) {
                groupItems += TournamentGroupItem(
                    id = "international_club_tournaments_item_id",
                    countryId = "internationalClubTournamentsGroup",
                    title = title,
                    type = TournamentGroupType.BY_CLUB_INTERNATIONAL
                )
            }
        }
    }

    private fun addNationalTeamGroup(
        groupItems: MutableList<ContentItem>,
        pageState: TournamentsPageState
    ) {

        val title = resourceManager.getString(R.string.G4)
        if (pageState.matchesQuery(title)) {
            val populated = pageState.internationalTeamsTournaments.isNotEmpty()
            if (populated) {
                groupItems += TournamentGroupItem(
                    id = "international_team_tournaments_item_id",
                    countryId = "internationalTeamTournamentsGroup",
                    title = title,
                    type = TournamentGroupType.BY_NATIONAL_TEAM
                )
            }
        }
    }

    /**
     * This is a case-insensitive substring test, and a blank search matches everything. For
     * example, the search "cup" matches the title "World Cup".
     */
    private fun TournamentsPageState.matchesQuery(query: String): Boolean {
        return inputText.isBlank() || query.contains(inputText, ignoreCase = true)
    }

    private fun buildCountryGroups(pageState: TournamentsPageState): List<TournamentGroupItem> {
        // Countries are filtered by name with the same rule as matchesQuery, but unlike the two
        // international groups they are not checked for being empty.
        val filteredCountries = pageState.tournamentCountries.filter {
            pageState.inputText.isBlank() || it.name.contains(pageState.inputText, ignoreCase = true)
        }
        return filteredCountries.map { country ->
            TournamentGroupItem(
                id = country.id + TournamentGroupItem::class.simpleName,
                countryId = country.id,
                title = country.name,
                type = TournamentGroupType.BY_COUNTRY
            )
        }
    }
}
