/*
 * Turns the career entries in a CareerScreenState into the flat, ordered rows of the play-history
 * block. The block is a title row followed by manager, club and national-team sections. Each
 * section has a header, team rows, nested season and tournament rows when expanded, and a
 * column-titles footer. Expansion depends on the string ids in state.uiState.expandedItemIds,
 * which are built by concatenation, so a team id prefixes its season ids and a season id prefixes
 * its tournament ids. Building the list also writes to that set, and every section shows exactly
 * three stat columns chosen by section and goalkeeper position.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.career.CareerEntry
import com.valvorix.common.common_models.domain.career.CareerRoleTitle
import com.valvorix.common.common_models.domain.career.CareerSeason
import com.valvorix.common.common_models.domain.career.CareerStats
import com.valvorix.common.common_models.domain.career.CareerTournament
import com.valvorix.common.common_models.domain.extensions.castTo
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayColumnTitles
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistorySection
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.SectionHeaderItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.SectionTitleItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.SeasonItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TeamItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TournamentItem

import java.util.LinkedList

internal class PlayHistoryUIMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Sections are appended in the fixed order manager, club, national team. The list is then
     * mapped into a new list, in which at most the matching column-title row gets a rounded
     * bottom.
     */
    fun buildPlayHistoryItems(state: CareerScreenState): List<ContentItem> {
        val items = LinkedList<ContentItem>()
        items.addHeaderItem()
        // size is 1 here, counting only the title row. Comparing it with the size after the three
        // sections shows whether any section added rows.
        val size = items.size
        items.addSection(state, PlayHistorySection.MANAGER, showIndicators = true)
        items.addSection(state, PlayHistorySection.CLUB, showIndicators = true)
        items.addSection(state, PlayHistorySection.NATIONAL_TEAM, showIndicators = false)
        // No section added anything, so the header alone is not shown
        if (size == items.size) {
            items.clear()
        }
        val lastTitles = items.lastOrNull { it is PlayColumnTitles }
        // lastTitles is the footer of the last non-empty section. An item is replaced only when it
        // is a PlayColumnTitles whose id equals lastTitles' globalId. Every other item, including
        // earlier section footers, passes through unchanged.
        return items.map { item ->
            if (item is PlayColumnTitles && item.id == lastTitles?.globalId) {
                item.castTo<PlayColumnTitles>().copy(
                    background = BackgroundMainType.BOTTOM_ROUNDED,
                )
            } else {
                item
            }
        }
    }

    private fun LinkedList<ContentItem>.addHeaderItem() {
        add(SectionTitleItem)
    }

    private fun MutableList<ContentItem>.addSection(
        state: CareerScreenState,
        section: PlayHistorySection,
        showIndicators: Boolean,
    ) {
        // Entries are filtered to the section, ordered, then reversed. Club and manager entries
        // therefore come out in the reverse of the source order. National-team entries are sorted
        // ascending by team.info.order and then reversed, so the highest order comes first.
        val careersList = state.data.careers
            .filter { career -> career.isRelevantForSection(section) }
            .sortForSection(section)
            .reversed()
        // The header here and the footer below are added only when at least one entry matches, so
        // an empty section adds no rows at all.
        if (careersList.isNotEmpty()) add(buildSectionHeader(section, state.data.playersPosition))
        careersList.forEach { career ->
            val team = buildTeamItem(career, state, section)
            add(team)
            // A collapsed team drops all of its season ids from the expanded set, so when the team
            // is opened again its seasons start collapsed.
            if (team.isExpanded) {
                addSeasons(career.seasons, state, team.id, section)
            } else {
                career.seasons.removeSeasons(state, team.id)
            }
        }
        if (careersList.isNotEmpty()) {
            add(state.buildColumnTitles(section))
            if (showIndicators) {
                // Only MANAGER and CLUB get this 20-unit spacer. Its id starts with the section
                // name, so each section's spacer id is different.
                add(VerticalSpaceUIModel("${section.name}_below_play_history_indicators_description", 20))
            }
        }
    }

    /**
     * Mutates the shared expanded set during mapping. The ids are rebuilt with the same function
     * that buildSeasonItem uses, so they match the ids stored when the seasons were expanded.
     */
    private fun List<CareerSeason>.removeSeasons(
        state: CareerScreenState,
        modelId: String,
    ) {
        forEach { season ->
            state.uiState.expandedItemIds.remove(season.getHistoryTeamSeasonModelId(modelId))
        }
    }

    private fun MutableList<ContentItem>.addSeasons(
        seasons: List<CareerSeason>,
        state: CareerScreenState,
        parentId: String,
        section: PlayHistorySection,
    ) {
        seasons.forEach { season ->
            val seasonItem = buildSeasonItem(season, state, parentId, section)
            add(seasonItem)
            // Team expansion is checked by the caller, so tournaments appear only when both the
            // team and this season are expanded.
            if (seasonItem.id in state.uiState.expandedItemIds) {
                addTournaments(season.tournaments, state, seasonItem.id, section)
            }
        }
    }

    private fun MutableList<ContentItem>.addTournaments(
        tournaments: List<CareerTournament>,
        state: CareerScreenState,
        idTeamPrefix: String,
        section: PlayHistorySection,
    ) {
        // Each tournament id is the season id, then the tournament name, then the SeasonItem class
        // name. The flags mark national-team and manager rows for display.
        tournaments.forEach { tournament ->
            add(
                TournamentItem(
                    id = idTeamPrefix + tournament.name + SeasonItem::class.simpleName,
                    logo = tournament.logo,
                    title = tournament.title,
                    values = statsValues(tournament.stats, state.data.playersPosition, section),
                    isNationalTeam = section == PlayHistorySection.NATIONAL_TEAM,
                    isManager = section == PlayHistorySection.MANAGER,
                ),
            )
        }
    }

    private fun List<CareerEntry>.sortForSection(
        section: PlayHistorySection,
    ): List<CareerEntry> {
        return when (section) {
            // Only national-team entries are re-sorted. Manager and club sections keep the
            // incoming order until addSection reverses it.
            PlayHistorySection.NATIONAL_TEAM -> sortedWith<CareerEntry>(CareerEntryComparator())
            else -> this
        }
    }

    private fun CareerEntry.isRelevantForSection(section: PlayHistorySection): Boolean {
        // Both coaching roles count as manager entries whatever the team type, so a coach never
        // appears in the club or national-team sections.
        val isCoach = role == CareerRoleTitle.COACH || role == CareerRoleTitle.ASSISTANT_COACH
        return when (section) {
            PlayHistorySection.MANAGER -> isCoach
            PlayHistorySection.CLUB -> !isCoach && team.type == TeamType.CLUB
            PlayHistorySection.NATIONAL_TEAM -> !isCoach && team.type == TeamType.NATIONAL_TEAM
        }
    }

    private fun buildSectionHeader(
        section: PlayHistorySection,
        role: PlayersPosition?,
    ): SectionHeaderItem {
        val app = resourceManager.getString(R.string.j4)
        val match = resourceManager.getString(R.string.S1)
        val minutes = resourceManager.getString(R.string.z4)
        val goals = resourceManager.getString(R.string.g3)
        val assists = resourceManager.getString(R.string.E)
        val matches = resourceManager.getString(R.string.n8)
        val wins = resourceManager.getString(R.string.P1)
        val draws = resourceManager.getString(R.string.X3)

        val sectionTitleRes = when (section) {
            PlayHistorySection.MANAGER -> R.string.S0
            PlayHistorySection.CLUB -> R.string.L0
            PlayHistorySection.NATIONAL_TEAM -> R.string.H4
        }
        val sectionTitle = resourceManager.getString(sectionTitleRes)
        // For example, the CLUB section gets the id "CLUBSectionHeaderItem".
        val columnsId = "${section.name}${SectionHeaderItem::class.simpleName}"

        // Manager sections get the matches, wins and draws labels. Otherwise the player's position
        // decides, and a null position falls to the app, goals and assists set.
        val values = when {
            isManager(section) -> listOf(matches, wins, draws)
            role == PlayersPosition.GOALKEEPER -> listOf(app, match, minutes)
            else -> listOf(app, goals, assists)
        }

        return SectionHeaderItem(
            id = columnsId,
            title = sectionTitle,
            labels = values,
        )
    }

    /**
     * Pairs each header string with a second string. linkedMapOf keeps insertion order, so the
     * footer columns follow the same selection rule and order as buildSectionHeader and the stat
     * values.
     */
    private fun CareerScreenState.buildColumnTitles(section: PlayHistorySection): PlayColumnTitles {
        val app = resourceManager.getString(R.string.j4) to
                resourceManager.getString(R.string.i4)
        val match = resourceManager.getString(R.string.S1) to
                resourceManager.getString(R.string.R1)
        val minutes = resourceManager.getString(R.string.z4) to
                resourceManager.getString(R.string.y4)
        val goals = resourceManager.getString(R.string.g3) to
                resourceManager.getString(R.string.e3)
        val assists = resourceManager.getString(R.string.E) to
                resourceManager.getString(R.string.D)
        val matches = resourceManager.getString(R.string.n8) to
                resourceManager.getString(R.string.m8)
        val wins = resourceManager.getString(R.string.P1) to
                resourceManager.getString(R.string.Q1)
        val draws = resourceManager.getString(R.string.X3) to
                resourceManager.getString(R.string.W3)

        val values = when {
            isManager(section) -> linkedMapOf(matches, wins, draws)
            data.playersPosition == PlayersPosition.GOALKEEPER -> linkedMapOf(app, match, minutes)
            else -> linkedMapOf(app, goals, assists)
        }

        // The id has the form "MANAGERPlayColumnTitles". FLAT is the default background, and
        // buildPlayHistoryItems may swap it for BOTTOM_ROUNDED.
        return PlayColumnTitles(
            id = "${section.name}${PlayColumnTitles::class.simpleName}",
            values = values,
            background = BackgroundMainType.FLAT,
        )
    }

    private fun buildTeamItem(
        career: CareerEntry,
        state: CareerScreenState,
        section: PlayHistorySection,
    ): TeamItem {
        // For example, team name "ars", order 2015 and rank 2019 give "ars20152019TeamItem".
        val id = career.team.name + career.order + career.rank + TeamItem::class.simpleName
        // Auto-expansion only happens while the set is empty. Adding this id makes the set
        // non-empty, so at most one team per build is opened: the first team with seasons, manager
        // section first. Teams without seasons are never auto-expanded.
        if (state.uiState.expandFirstItemInPlayHistory && state.uiState.expandedItemIds.isEmpty() && career.seasons.isNotEmpty()) {
            state.uiState.expandedItemIds.add(id)
        }
        return TeamItem(
            id = id,
            title = career.team.title,
            orderNumber = career.team.subtitle,
            years = career.formatYears(),
            values = statsValuesOrDashes(career, state.data.playersPosition, section),
            isExpanded = id in state.uiState.expandedItemIds,
            hasSeasons = career.seasons.isNotEmpty(),
            isAssistantCoach = career.role == CareerRoleTitle.ASSISTANT_COACH,
        )
    }

    private fun buildSeasonItem(
        season: CareerSeason,
        state: CareerScreenState,
        idTeamPrefix: String,
        section: PlayHistorySection,
    ): SeasonItem {
        val id = season.getHistoryTeamSeasonModelId(idTeamPrefix)
        return SeasonItem(
            id = id,
            title = season.title,
            values = statsValues(season.stats, state.data.playersPosition, section),
            isExpanded = id in state.uiState.expandedItemIds,
            hasTournaments = season.tournaments.isNotEmpty(),
        )
    }

    private fun CareerEntry.formatYears(): String {
        return when {
            // With order 2015: rank 0 or 2015 gives "2015", rank 2019 gives "2015-2019", and an
            // order of 0 gives an empty string.
            order != 0 && isSingleSeason() -> order.toString()
            order != 0 -> "$order-${rank.formatNumberOrDash()}"
            else -> ""
        }
    }

    private fun CareerSeason.getHistoryTeamSeasonModelId(idTeamPrefix: String): String {
        // joinToString uses its default ", " separator. For example, tournaments "pl" and "fa"
        // with the prefix "ars20152019TeamItem" give "ars20152019TeamItempl, fa" followed by the
        // season's team name, its title and "SeasonItem".
        val tournamentsId = tournaments.joinToString { it.name }
        return idTeamPrefix +
            tournamentsId +
            team.name +
            title +
            SeasonItem::class.simpleName
    }

    private fun Int?.formatNumberOrDash(): String {
        // A null number is shown as the R.string.V4 resource string instead of a digit.
        return this?.toString() ?: resourceManager.getString(R.string.V4)
    }

    private fun statsValuesOrDashes(
        career: CareerEntry,
        position: PlayersPosition?,
        section: PlayHistorySection,
    ): List<String> {
        // A team without seasons shows three literal dashes, one for each of the three columns,
        // instead of its totals.
        return if (career.seasons.isEmpty()) {
            listOf("-", "-", "-")
        } else {
            statsValues(career.totals, position, section)
        }
    }

    private fun CareerEntry.isSingleSeason(): Boolean {
        // A null rank matches neither case, so formatYears shows the order followed by a dash and
        // the V4 string.
        return (rank == 0 || rank == order)
    }

    private fun statsValues(
        stats: CareerStats,
        position: PlayersPosition?,
        section: PlayHistorySection,
    ): List<String> {
        return if (isManager(section)) stats.managerStatsValues() else stats.playerStatsValues(position)
    }

    private fun isManager(section: PlayHistorySection) = section == PlayHistorySection.MANAGER

    private fun CareerStats.playerStatsValues(position: PlayersPosition?): List<String> {
        // Goalkeepers show appearances, conceded goals and clean sheets. Any other or null
        // position shows appearances, goals and assists.
        return if (position == PlayersPosition.GOALKEEPER) {
            listOf(appearances.toString(), concededGoals.toString(), cleanSheets.toString())
        } else {
            listOf(appearances.toString(), goals.toString(), assists.toString())
        }
    }

    private fun CareerStats.managerStatsValues(): List<String> {
        return listOf(
            matches.toString(),
            wins.toString(),
            draws.toString(),
        )
    }

    private class CareerEntryComparator : Comparator<CareerEntry> {
        override fun compare(o1: CareerEntry, o2: CareerEntry): Int {
            // Compares team.info.order in ascending order with compareValues, which puts null
            // before any value. addSection reverses the sorted result.
            return compareValues(o1.team.info.order, o2.team.info.order)
        }
    }
}
