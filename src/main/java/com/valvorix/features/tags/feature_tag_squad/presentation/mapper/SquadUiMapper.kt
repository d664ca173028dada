/*
 * Turns SquadState into the flat list of rows the squad screen draws. map always starts with the
 * three-tab switcher, then delegates to one builder for the selected tab. The line-up builder
 * groups persons by position into tables and adds a legend, a staff block and a loaned table. The
 * statistics builder splits goalkeepers from outfielders and sorts each table by its own setting.
 * The best-players builder places season, tournament and search controls above rank-stat cards
 * filtered by the search text. All tables share mapHeader and mapPlayer, which take their columns
 * from the same list, so a header and its rows always line up.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.line_up.StatisticPersonDataModel
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.FooterItemModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SeasonSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadNationalityItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadPlayerItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_squad.presentation.models.FilterHeaderModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedPlayersModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedSquadTableModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayerTableItemModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonSelectorModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadBestSearchItem
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadBestTournamentItem
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadGoalkeeperHeader
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadSeasonKey
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadStaffModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadTitleModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadYearKey
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentSelectorModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.YearSelectorModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadStatFilter

/**
 * The rows of the selected squad tab: the tab switcher, then the line-up tables by position, the
 * statistics tables or the best players' cards.
 */
class SquadUiMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsMapper: RankStatsMapper,
) {

    /**
     * The tab switcher is added before any data check, so it is present even when the selected tab
     * has nothing loaded.
     */
    fun map(state: SquadState): List<ContentItem> = buildList {
        add(mapFilters(state.selectedButton))
        when (state.selectedButton) {
            SquadButtonType.LINE_UP -> addAll(mapLineUp(state))
            SquadButtonType.STATISTICS -> addAll(mapStatistics(state))
            SquadButtonType.BEST -> addAll(mapBest(state))
        }
    }

    /**
     * Buttons keep a fixed order of line-up, statistics and best; each carries its SquadButtonType
     * as payload, and only the one equal to selected is marked.
     */
    private fun mapFilters(selected: SquadButtonType) = FilterHeaderModel(
        filters = listOf(
            SquadButtonType.LINE_UP to R.string.club_app_team_line_up,
            SquadButtonType.STATISTICS to R.string.statistics,
            SquadButtonType.BEST to R.string.squad_best_players,
        ).map { (type, title) -> SelectorButtonUIModel(resourceManager.getString(title), type == selected, type) },
        background = BackgroundMainType.FLAT,
    )

    /**
     * Players are grouped by position, goalkeepers first, each group a table of its own; persons
     * who are not players are the staff.
     */
    private fun mapLineUp(state: SquadState): List<ContentItem> = buildList {
        val screen = state.squadLineUpScreenState
        // The year selector appears only when roster years exist. The default item is the year
        // whose name equals selectedYear: with years 2023 and 2024 and selectedYear "2024", it
        // takes the 2024 entry's id. With no match, the id is empty.
        screen.rosterYears?.takeIf { it.isNotEmpty() }?.let { years ->
            add(
                YearSelectorModel(
                    selector = SeasonSelectorUIModel(
                        defaultItemId = years.firstOrNull { it.name == screen.selectedYear }?.id.orEmpty(),
                        seasonName = screen.selectedYear.orEmpty(),
                        items = years.map { SelectorItemUIModel(it.name, SquadYearKey(it.id)) },
                    ),
                    background = BackgroundMainType.FLAT,
                )
            )
        }
        // Without line-up data nothing more is added, not even loaned players that were loaded.
        val data = screen.data ?: return@buildList
        val persons = data.lineUp.filterIsInstance<StatisticPersonDataModel>()
        // A blank role or exactly PLAYER_ROLE counts as a player; any other role, such as "coach",
        // goes to the staff block.
        val (players, staff) = persons.partition { it.role.isEmpty() || it.role == PLAYER_ROLE }
        // POSITIONS fixes the table order: goalkeepers, defenders, midfielders, forwards.
        POSITIONS.forEach { position ->
            val group = players.filter { it.position == position }
            // A position with no players gets neither a spacer nor a header.
            if (group.isEmpty()) return@forEach
            // The position in the key keeps each spacer's id distinct.
            add(VerticalSpaceUIModel("squad_space_$position", GROUP_SPACE_DP))
            add(mapHeader(positionTitle(position), position == PlayersPosition.GOALKEEPER))
            // Rows are MIDDLE except the last, which is BOTTOM: a group of three gives MIDDLE,
            // MIDDLE, BOTTOM, and a lone player gets BOTTOM.
            group.forEachIndexed { index, person ->
                add(mapPlayer(person, data.captainTagId, orderType(index, group.lastIndex), position == PlayersPosition.GOALKEEPER))
            }
        }
        // The legend looks at players only, not staff or the loaned list, and is left out when
        // none of its marks applies.
        mapFooter(players, data.captainTagId)?.let(::add)
        if (staff.isNotEmpty()) {
            // Staff rows use the outfielder columns and SINGLE ordering, with each person's role
            // copied into additionalInfo.
            add(
                SquadStaffModel(
                    persons = staff.map { mapPlayer(it, data.captainTagId, TableItemOrderType.SINGLE, false).copy(additionalInfo = it.role) },
                    background = BackgroundMainType.FLAT,
                )
            )
        }
        // Null entries are dropped before the table is built, and rows keep the order the list
        // gives them.
        val loaned = screen.loanPlayers.filterNotNull()
        if (loaned.isNotEmpty()) {
            add(VerticalSpaceUIModel("squad_space_loaned", GROUP_SPACE_DP))
            add(SquadTitleModel("squad_loaned_title", resourceManager.getString(R.string.squad_loaned_players), BackgroundMainType.FLAT))
            // The loaned table reuses the outfielder header, titled with the loan string.
            add(LoanedSquadTableModel(mapHeader(resourceManager.getString(R.string.loan), false)))
            loaned.forEachIndexed { index, person ->
                add(LoanedPlayersModel(mapPlayer(person, data.captainTagId, orderType(index, loaned.lastIndex), false)))
            }
        }
    }

    /**
     * Goalkeepers and outfielders in two tables, each sorted by the column picked last.
     */
    private fun mapStatistics(state: SquadState): List<ContentItem> = buildList {
        val statistics = state.statistics
        // The season selector and the rank-stats block come first, and each is skipped when its
        // builder returns null.
        mapSeasonSelector(state)?.let(::add)
        rankStatsMapper.mapRankStats(statistics.topPlayersStatsData, statistics.statAttributes)?.let(::add)
        // Without statistics data only those controls remain.
        val data = statistics.data ?: return@buildList
        val players = data.lineUp.filterIsInstance<StatisticPersonDataModel>()
            .filter { it.role.isEmpty() || it.role == PLAYER_ROLE }
        // Every position other than goalkeeper falls into the outfielder table.
        val (goalkeepers, outfielders) = players.partition { it.position == PlayersPosition.GOALKEEPER }
        if (goalkeepers.isNotEmpty()) {
            // Goalkeepers and outfielders each sort by their own setting, so sorting one table
            // leaves the other as it was.
            val sorted = sort(goalkeepers, statistics.goalkeepersSortData)
            // Goalkeeper header and rows are wrapped in SquadGoalkeeperHeader and
            // PlayerTableItemModel, while the outfielder ones stay plain SquadHeaderItem and
            // SquadPlayerItem rows.
            add(SquadGoalkeeperHeader(mapHeader(resourceManager.getString(R.string.goalkeepers), true)))
            sorted.forEachIndexed { index, person ->
                add(PlayerTableItemModel(mapPlayer(person, data.captainTagId, orderType(index, sorted.lastIndex), true)))
            }
        }
        if (outfielders.isNotEmpty()) {
            val sorted = sort(outfielders, statistics.fieldPlayersSortData)
            // The spacer goes only before the outfielder table, separating it from the
            // goalkeepers.
            add(VerticalSpaceUIModel("squad_space_outfielders", GROUP_SPACE_DP))
            add(mapHeader(resourceManager.getString(R.string.squad_outfielders), false))
            sorted.forEachIndexed { index, person ->
                add(mapPlayer(person, data.captainTagId, orderType(index, sorted.lastIndex), false))
            }
        }
    }

    /**
     * One card a statistic; a search pattern keeps the cards whose title holds it.
     */
    private fun mapBest(state: SquadState): List<ContentItem> = buildList {
        val best = state.bestPlayers
        mapSeasonSelector(state)?.let(::add)
        // The selected season is found by name, not by id. Its tournament selector appears only
        // when that season exists and has tournaments, and it uses the selected tournament id and
        // name as they stand.
        state.seasons?.firstOrNull { it.name == state.selectedSeasonName }?.tournaments?.takeIf { it.isNotEmpty() }?.let { tournaments ->
            add(
                SquadBestTournamentItem(
                    tournaments = SeasonSelectorUIModel(
                        defaultItemId = state.selectedTournamentId.orEmpty(),
                        seasonName = state.selectedTournamentName.orEmpty(),
                        items = tournaments.map { SelectorItemUIModel(it.name, TournamentSelectorModel(it.id, it.name)) },
                    ),
                    background = BackgroundMainType.FLAT,
                )
            )
        }
        // The search field is always present, even when no card matches the pattern.
        add(SquadBestSearchItem(best.pattern, BackgroundMainType.FLAT))
        // Null ranking data gives no cards.
        val cards = best.data?.let { rankStatsMapper.mapPlayerRankStats(it.entries, best.statAttributes) }.orEmpty()
        // A blank pattern keeps every card; otherwise the trimmed pattern must occur in the title
        // ignoring case, so " goal " keeps a card titled "Goals scored".
        addAll(cards.filter { best.pattern.isBlank() || it.title.contains(best.pattern.trim(), ignoreCase = true) })
    }

    /**
     * Null or empty seasons give no selector; the default id is that of the season named
     * selectedSeasonName, or empty when none matches.
     */
    private fun mapSeasonSelector(state: SquadState): SeasonSelectorModel? =
        state.seasons?.takeIf { it.isNotEmpty() }?.let { seasons ->
            SeasonSelectorModel(
                selector = SeasonSelectorUIModel(
                    defaultItemId = seasons.firstOrNull { it.name == state.selectedSeasonName }?.id.orEmpty(),
                    seasonName = state.selectedSeasonName.orEmpty(),
                    items = seasons.map { SelectorItemUIModel(it.name, SquadSeasonKey(it.id)) },
                ),
                background = BackgroundMainType.FLAT,
            )
        }

    /**
     * Headers are always TOP rows and list the same columns as the player rows below them, each
     * cell carrying its PlayersStatType as payload.
     */
    private fun mapHeader(title: String, goalkeepers: Boolean) = SquadHeaderItem(
        title = title,
        items = columns(goalkeepers).map { type ->
            StatItemUIModel(title = resourceManager.getString(columnTitle(type)), titleColor = ResourcesR.color.default_text_color, payload = type)
        },
        orderType = TableItemOrderType.TOP,
    )

    /**
     * The tag's id and name are preferred, falling back to the stat record's when empty. A person
     * is captain only with a non-empty tagId equal to captainTagId, so two empty ids never match.
     * A loan club is described only when the person is on loan and the club name is not empty.
     */
    private fun mapPlayer(
        person: StatisticPersonDataModel,
        captainTagId: String,
        orderType: TableItemOrderType,
        goalkeeper: Boolean,
    ): SquadPlayerItem {
        // Null nationalities become an empty list, which also hides the flags.
        val flags = person.nationalities.orEmpty().map { SquadNationalityItem(it.toString()) }
        return SquadPlayerItem(
            id = person.tagId.ifEmpty { person.nameFromStat.id },
            name = person.nameFromTag.name.ifEmpty { person.nameFromStat.name },
            image = person.image,
            jerseyNumber = person.jerseyNumber,
            showNationalities = flags.isNotEmpty(),
            nationalities = flags,
            showAdditionalInfo = false,
            additionalInfo = "",
            isInjured = person.injured,
            isSuspended = false,
            isCaptain = person.tagId.isNotEmpty() && person.tagId == captainTagId,
            isOnLoan = person.teamLoanedFromId != null,
            showDescription = person.clubName.isNotEmpty() && person.teamLoanedFromId != null,
            description = person.clubName,
            stats = columns(goalkeeper).map { type ->
                val value = statValue(person, type)
                // Duels won is cut to a whole percent, so 57.8 shows as "57%". Other values print
                // through toString. A missing value shows NO_VALUE while rawValue stays null.
                StatItemUIModel(
                    title = value?.let { if (type == PlayersStatType.DUELS_WON_PERCENTAGE) "${it.toInt()}%" else it.toString() } ?: NO_VALUE,
                    titleColor = ResourcesR.color.default_text_color,
                    payload = type,
                    rawValue = value,
                )
            },
            orderType = orderType,
        )
    }

    /**
     * The legend names only the marks that some player in the tables carries.
     */
    private fun mapFooter(players: List<StatisticPersonDataModel>, captainTagId: String): SquadFooterItem? {
        // Legend entries keep the order captain, injured, on loan.
        val items = buildList {
            if (players.any { it.tagId.isNotEmpty() && it.tagId == captainTagId }) {
                add(FooterItemModel("", ResourcesR.drawable.ic_captain, resourceManager.getString(R.string.squad_legend_captain)))
            }
            if (players.any { it.injured }) {
                add(FooterItemModel("", ResourcesR.drawable.ic_injured, resourceManager.getString(R.string.squad_legend_injured)))
            }
            if (players.any { it.teamLoanedFromId != null }) {
                add(FooterItemModel("", ResourcesR.drawable.ic_on_loan, resourceManager.getString(R.string.squad_legend_on_loan)))
            }
        }
        // An empty legend yields null, so the caller adds nothing.
        return items.takeIf { it.isNotEmpty() }?.let { SquadFooterItem(it, TableItemOrderType.SINGLE) }
    }

    /**
     * Players without a value for the column come last either way.
     */
    private fun sort(players: List<StatisticPersonDataModel>, filter: SquadStatFilter?): List<StatisticPersonDataModel> {
        // With no filter or no sort attribute, the players keep their incoming order.
        val type = filter?.sortAttribute ?: return players
        val withValue = players.filter { statValue(it, type) != null }
        // The !! holds because withValue kept only non-null values; comparing as Double lets Int
        // and Double stats sort together.
        val sorted = withValue.sortedBy { statValue(it, type)!!.toDouble() }
        // Descending reverses the ascending list, so players with equal values also come out in
        // reverse input order. Players without a value follow at the end in their input order.
        // Example: goals 5, null and 2 sorted descending give 5, 2, then the null one.
        return (if (filter.sortByDescending) sorted.reversed() else sorted) + (players - withValue.toSet())
    }

    private fun statValue(person: StatisticPersonDataModel, type: PlayersStatType): Number? {
        // Without statData every column is null, so the row shows NO_VALUE throughout and sorts
        // last.
        val stat = person.statData ?: return null
        return when (type) {
            PlayersStatType.MATCHES -> stat.matchesPlayed
            PlayersStatType.GOALS_SCORED -> stat.goalsScored
            PlayersStatType.ASSISTS -> stat.assists
            PlayersStatType.CREATED_MOMENTS -> stat.createdMoments
            PlayersStatType.DUELS_WON_PERCENTAGE -> stat.duelsWonPercentage
            PlayersStatType.YELLOW_CARDS -> stat.yellowCards
            PlayersStatType.RED_CARDS -> stat.redCards
            PlayersStatType.GOALS_CONCEDED -> stat.goalsConceded
            PlayersStatType.CLEAN_SHEET -> stat.cleanSheet
            PlayersStatType.SAVES -> stat.saves
        }
    }

    /**
     * Goalkeepers get six columns and everyone else seven; the list order is the column order in
     * both headers and rows.
     */
    private fun columns(goalkeepers: Boolean) = if (goalkeepers) GOALKEEPER_COLUMNS else OUTFIELDER_COLUMNS

    private fun columnTitle(type: PlayersStatType) = when (type) {
        PlayersStatType.MATCHES -> R.string.squad_column_matches
        PlayersStatType.GOALS_SCORED -> R.string.squad_column_goals
        PlayersStatType.ASSISTS -> R.string.squad_column_assists
        PlayersStatType.CREATED_MOMENTS -> R.string.squad_column_created_moments
        PlayersStatType.DUELS_WON_PERCENTAGE -> R.string.squad_column_duels_won
        PlayersStatType.YELLOW_CARDS -> R.string.squad_column_yellow_cards
        PlayersStatType.RED_CARDS -> R.string.squad_column_red_cards
        PlayersStatType.GOALS_CONCEDED -> R.string.squad_column_goals_conceded
        PlayersStatType.CLEAN_SHEET -> R.string.squad_column_clean_sheets
        PlayersStatType.SAVES -> R.string.squad_column_saves
    }

    private fun positionTitle(position: PlayersPosition) = resourceManager.getString(
        when (position) {
            PlayersPosition.GOALKEEPER -> R.string.position_goalkeepers
            PlayersPosition.DEFENDER -> R.string.position_defenders
            PlayersPosition.MIDFIELDER -> R.string.position_midfielders
            PlayersPosition.FORWARD -> R.string.position_forwards
        }
    )

    /**
     * Never returns TOP, which mapHeader uses for the header above the rows.
     */
    private fun orderType(index: Int, lastIndex: Int) =
        if (index == lastIndex) TableItemOrderType.BOTTOM else TableItemOrderType.MIDDLE

    private companion object {
        /**
         * Matched exactly, so a role differing only in letter case counts as staff.
         */
        const val PLAYER_ROLE = "player"
        /**
         * The height passed to every VerticalSpaceUIModel placed between groups.
         */
        const val GROUP_SPACE_DP = 16
        const val NO_VALUE = "-"
        val POSITIONS = listOf(PlayersPosition.GOALKEEPER, PlayersPosition.DEFENDER, PlayersPosition.MIDFIELDER, PlayersPosition.FORWARD)
        val GOALKEEPER_COLUMNS = listOf(
            PlayersStatType.MATCHES, PlayersStatType.GOALS_CONCEDED, PlayersStatType.CLEAN_SHEET, PlayersStatType.SAVES,
            PlayersStatType.YELLOW_CARDS, PlayersStatType.RED_CARDS,
        )
        val OUTFIELDER_COLUMNS = listOf(
            PlayersStatType.MATCHES, PlayersStatType.GOALS_SCORED, PlayersStatType.ASSISTS, PlayersStatType.CREATED_MOMENTS,
            PlayersStatType.DUELS_WON_PERCENTAGE, PlayersStatType.YELLOW_CARDS, PlayersStatType.RED_CARDS,
        )
    }
}
