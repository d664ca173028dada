/*
 * Turns the squad screen state into the flat, ordered list of row models for the squad statistics
 * table, mixing header, player, empty and footer items in one List<Any>. buildScreenItems is the
 * entry point: it places shared rows built by CommonSquadUIMapper and RankStatsMapper first, then
 * the table built by buildPlayerItems. One SquadStatsAvailability value, computed once from every
 * player, decides which optional columns exist, so headers, each player's stat cells and the
 * footer legend all stay the same shape. Sorting reads the numeric rawValue that each stat cell
 * carries, matched by its PlayersStatType payload.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.line_up.PersonStatsDataModel
import com.valvorix.common.common_models.domain.line_up.StatisticPersonDataModel
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringR
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.squad.FooterItemModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadPlayerItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadEmptyItem
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadGoalkeeperHeaderItem
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadPlayerItemWrapper
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadScreenState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadStatFilter

/**
 * Holds no state of its own beyond the three injected collaborators, so every call rebuilds the
 * whole list from the given SquadScreenState.
 */
class SquadStatisticsMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsUIMapper: RankStatsMapper,
    private val commonSquadUIMapper: CommonSquadUIMapper,
) {
    /**
     * Item order is: button row, optional season selector, optional best-tournament row, optional
     * rank stats, then either the player table or SquadEmptyItem. The button row is always first,
     * even when there is no line-up.
     */
    fun buildScreenItems(
        state: SquadScreenState,
        selectedButton: SquadButtonType,
        teamType: TeamType,
    ): List<Any> = buildList {
        add(commonSquadUIMapper.buildButtonItem(selectedButton))

        // With no line-up only the button row and SquadEmptyItem are returned; the season, rank
        // and table rows are skipped entirely.
        if (state.lineUp == null) {
            add(SquadEmptyItem)
            return@buildList
        }

        // Falls back to the last season's players when the selected season is not found, so the
        // best-tournament row can still show data.
        val currentSeasonPlayers = findSeasonPlayers(state.seasons, state.selectedSeason)

        // Computed before anything is added but only appended after the season and best-tournament
        // rows; a null result adds nothing.
        val rankStatsItem = rankStatsUIMapper.mapRankStats(
            players = state.rankStatsPlayers,
            teams = state.rankStatsTeams,
        )

        // An empty result means no role "player" entries existed, which is turned into
        // SquadEmptyItem below instead of an empty table.
        val playerItems = buildPlayerItems(state)

        // Each of these rows is optional; a null from the builder simply leaves it out without
        // shifting the rest.
        commonSquadUIMapper
            .buildSeasonSelector(state.seasons, state.selectedSeason, state.tagId, teamType)
            ?.let { add(it) }

        commonSquadUIMapper
            .buildBestTournament(currentSeasonPlayers, state.tagId)
            ?.let { add(it) }

        rankStatsItem?.let { add(it) }

        if (playerItems.isEmpty()) {
            add(SquadEmptyItem)
        } else {
            addAll(playerItems)
        }
    }

    /**
     * Builds the table as field-player section, then goalkeeper section, then one footer; each
     * section appears only if it has players.
     */
    private fun buildPlayerItems(state: SquadScreenState): List<Any> = buildList {
        // Only entries whose role is exactly "player" are shown; a null players list acts as
        // empty.
        val allPlayers = state.lineUp?.players?.filter { it.role == "player" }
        // Availability is computed over field players and goalkeepers together, so a column such
        // as assists appears in both sections if any single player has a value.
        val availability = computeAvailability(allPlayers.orEmpty())

        // Anything not marked GOALKEEPER, including other positions, goes to the field-player
        // section.
        val fieldPlayers = allPlayers.orEmpty().filter { it.position != PlayersPosition.GOALKEEPER }
        val goalkeepers = allPlayers.orEmpty().filter { it.position == PlayersPosition.GOALKEEPER }

        if (fieldPlayers.isNotEmpty()) {
            addAll(buildFieldPlayerSection(state, fieldPlayers, availability))
        }
        if (goalkeepers.isNotEmpty()) {
            addAll(buildGoalkeeperSection(goalkeepers, state, availability))
        }
        // The footer is added only when at least one section was added, so an empty table has no
        // legend and buildScreenItems can detect emptiness.
        if (isNotEmpty()) {
            // A line-up without a team type is treated as CLUB, which keeps the injury and loan
            // legend entries.
            add(createStatisticsFooter(state.lineUp?.teamType ?: TeamType.CLUB, availability))
        }
    }

    /**
     * Header first, then rows sorted by the field-player filter; the header cells are built with
     * the same availability so their count matches each row.
     */
    private fun buildFieldPlayerSection(
        state: SquadScreenState,
        players: List<StatisticPersonDataModel>,
        availability: SquadStatsAvailability,
    ): List<Any> = buildList {
        add(buildFieldPlayerHeader(availability, state))
        addAll(sortFieldPlayers(mapFieldPlayers(players, availability, state), state.fieldStatFilter))
    }

    /**
     * The header id combines title, selected season and tag id, so it changes when the season or
     * tag changes.
     */
    private fun buildFieldPlayerHeader(
        availability: SquadStatsAvailability,
        state: SquadScreenState,
    ): SquadHeaderItem {
        val headerTitle = resourceManager.getString(StringR.string.field_players)
        return SquadHeaderItem(
            id = "statistics_players_header_item_id $headerTitle ${state.selectedSeason} ${state.tagId}",
            title = resourceManager.getString(StringR.string.field_players),
            stats = buildFieldPlayerStatItems(state.fieldStatFilter, availability),
            orderType = TableItemOrderType.TOP,
        )
    }

    /**
     * Mirrors the field-player section, but rows are wrapped in SquadPlayerItemWrapper and sorted
     * by the separate goalkeeper filter.
     */
    private fun buildGoalkeeperSection(
        players: List<StatisticPersonDataModel>,
        state: SquadScreenState,
        availability: SquadStatsAvailability,
    ): List<Any> = buildList {
        add(buildGoalkeeperHeader(state, availability))
        addAll(sortGoalkeepers(mapGoalkeepers(players, availability, state), state.goalkeeperStatFilter))
    }

    private fun buildGoalkeeperHeader(
        state: SquadScreenState,
        availability: SquadStatsAvailability,
    ): SquadGoalkeeperHeaderItem {
        val headerTitle = resourceManager.getString(StringR.string.goalkeepers)
        // Uses the same id prefix as the field-player header; the two ids differ only through the
        // localized title text.
        return SquadGoalkeeperHeaderItem(
            SquadHeaderItem(
                id = "statistics_players_header_item_id $headerTitle ${state.selectedSeason} ${state.tagId}",
                title = headerTitle,
                stats = buildGoalkeeperStatItems(state.goalkeeperStatFilter, availability),
                orderType = TableItemOrderType.MIDDLE,
            ),
        )
    }

    /**
     * Builds one table row from a player and its already built stat cells; the same function
     * serves field players and goalkeepers.
     */
    private fun mapPlayerItem(
        player: StatisticPersonDataModel,
        items: List<StatItemUIModel>,
        state: SquadScreenState,
    ): SquadPlayerItem {
        // The stat name wins if either part is non-empty, then the tag name, then a stub name with
        // an empty last name. For example a stat name of ("", "B") gives first "" and last "B",
        // without falling back to the tag name.
        val (firstName, lastName) = when {
            player.nameFromStat.firstName.isNotEmpty() || player.nameFromStat.lastName.isNotEmpty() ->
                Pair(player.nameFromStat.firstName, player.nameFromStat.lastName)
            player.nameFromTag.firstName.isNotEmpty() || player.nameFromTag.lastName.isNotEmpty() ->
                Pair(player.nameFromTag.firstName, player.nameFromTag.lastName)
            else -> Pair(resourceManager.getString(StringR.string.stub_player), "")
        }
        // Defaults to CLUB when the line-up or its type is missing, and that value drives the new
        // and left badge rules.
        val teamType = state.lineUp?.teamType ?: TeamType.CLUB
        // The id includes player tag id, season and screen tag id. The loan badge shows whenever
        // teamLoanedFromId is non-null and non-empty, while injury and national-team club rows
        // also need showStats. The subtitle shows only when a last name was chosen above.
        return SquadPlayerItem(
            id = "statistics_player_item_id ${player.tagId} ${state.selectedSeason} ${state.tagId}",
            name = firstName,
            lastName = lastName,
            image = player.image,
            jerseyNumber = player.jerseyNumber,
            isNewBadgeVisible = commonSquadUIMapper.isNewBadgeVisible(
                showStats = state.showStats,
                isNewActiveSeason = player.isNewActiveSeason,
                isNewThisSeason = player.isNewThisSeason,
                teamType = teamType,
            ),
            isLeftBadgeVisible = commonSquadUIMapper.isLeftBadgeVisible(
                showStats = state.showStats,
                hasLeftThisSeason = player.hasLeftThisSeason,
                teamType = teamType,
            ),
            isLoanedBadgeVisible = player.teamLoanedFromId.isNullOrEmpty().not(),
            loanedFrom = "",
            loanedToTeamName = "",
            isInjuredVisible = state.showStats && player.isInjured,
            nationalities = commonSquadUIMapper.mapNationalities(player.nationalities),
            background = BackgroundType.MIDDLE,
            stats = items,
            club = player.clubName,
            isNationalTeamVisible = state.showStats && state.lineUp?.teamType == TeamType.NATIONAL_TEAM && player.clubName.isNotEmpty(),
            isNonCompetitiveRowVisible = state.lineUp?.teamType != TeamType.NATIONAL_TEAM,
            isSubtitleVisible = lastName.isNotEmpty(),
            orderType = TableItemOrderType.MIDDLE,
            playerId = player.tagId,
        )
    }

    /**
     * One row per field player, keeping input order; sorting happens afterwards in
     * sortFieldPlayers.
     */
    private fun mapFieldPlayers(
        players: List<StatisticPersonDataModel>,
        availability: SquadStatsAvailability,
        state: SquadScreenState,
    ): List<SquadPlayerItem> = players.map { player ->
        mapPlayerItem(
            player = player,
            items = buildFieldPlayerStats(player, availability),
            state = state,
        )
    }

    /**
     * Wraps each goalkeeper row so the goalkeeper section's rows are a distinct type from
     * field-player rows.
     */
    private fun mapGoalkeepers(
        players: List<StatisticPersonDataModel>,
        availability: SquadStatsAvailability,
        state: SquadScreenState,
    ): List<SquadPlayerItemWrapper> = players.map { player ->
        SquadPlayerItemWrapper(
            item = mapPlayerItem(
                player = player,
                items = buildGoalkeeperStats(player, availability),
                state = state,
            ),
        )
    }

    /**
     * With no filter the input order is kept. When filter.ascending is true, higher values come
     * first; otherwise lower values come first.
     */
    private fun sortFieldPlayers(
        items: List<SquadPlayerItem>,
        filter: SquadStatFilter?,
    ): List<SquadPlayerItem> {
        if (filter == null) return items
        return if (filter.ascending) {
            // Missing values map to -Double.MAX_VALUE here, so they sink to the end. For values 3,
            // null, 5 the order becomes 5, 3, null.
            items.sortedByDescending {
                it.stats.findStatValue(filter.statType) ?: -Double.MAX_VALUE
            }
        } else {
            // Missing values map to Double.MAX_VALUE here, so they also end up last. For values 3,
            // null, 5 the order becomes 3, 5, null; the sort is stable, so ties keep input order.
            items.sortedBy { it.stats.findStatValue(filter.statType) ?: Double.MAX_VALUE }
        }
    }

    /**
     * Same ordering rules as sortFieldPlayers, reading stats from the wrapped row.
     */
    private fun sortGoalkeepers(
        items: List<SquadPlayerItemWrapper>,
        filter: SquadStatFilter?,
    ): List<SquadPlayerItemWrapper> {
        if (filter == null) return items
        return if (filter.ascending) {
            items.sortedByDescending {
                it.item.stats.findStatValue(filter.statType) ?: -Double.MAX_VALUE
            }
        } else {
            items.sortedBy { it.item.stats.findStatValue(filter.statType) ?: Double.MAX_VALUE }
        }
    }

    /**
     * Finds the first cell whose payload is the requested PlayersStatType and converts its
     * rawValue to Double. If that column was not built, such as assists when hasAssists is false,
     * every row yields null and the stable sort keeps input order.
     */
    private fun List<StatItemUIModel>.findStatValue(statType: PlayersStatType?): Double? =
        firstOrNull { (it.payload as? PlayersStatType) == statType }?.rawValue?.toDouble()

    /**
     * Builds the legend for the whole table: fixed entries plus the same optional entries as the
     * columns, gated by the same availability flags. It covers both field-player and goalkeeper
     * abbreviations whichever sections are present.
     */
    private fun createStatisticsFooter(
        teamType: TeamType,
        availability: SquadStatsAvailability,
    ): SquadFooterItem {
        // Legend order is matches, goals conceded, clean-sheet entry, optional saves, goals,
        // optional assists, created moments and duels, cards, club-only badges, then new and left.
        val items = buildList {
            add(
                FooterItemModel(
                    iconText = resourceManager.getString(StringR.string.matches_short),
                    label = "${resourceManager.getString(StringR.string.matches)} (${resourceManager.getString(StringR.string.home).lowercase()})",
                ),
            )
            add(
                FooterItemModel(
                    iconText = resourceManager.getString(StringR.string.goals_conceded_short),
                    label = resourceManager.getString(StringR.string.goals_conceded),
                ),
            )
            add(
                FooterItemModel(
                    iconText = resourceManager.getString(StringR.string.som_short),
                    label = resourceManager.getString(StringR.string.som),
                ),
            )
            // Gated like the SAVES column, so the legend never explains a column that is absent.
            if (availability.hasSaves) {
                add(
                    FooterItemModel(
                        iconText = resourceManager.getString(StringR.string.sv_short),
                        label = resourceManager.getString(StringR.string.sv),
                    ),
                )
            }
            add(
                FooterItemModel(
                    iconText = resourceManager.getString(StringR.string.g_short),
                    label = resourceManager.getString(StringR.string.g),
                ),
            )
            if (availability.hasAssists) {
                add(
                    FooterItemModel(
                        iconText = resourceManager.getString(StringR.string.a_short),
                        label = resourceManager.getString(StringR.string.a),
                    ),
                )
            }
            if (availability.hasCreatedMoments) {
                add(
                    FooterItemModel(
                        iconText = resourceManager.getString(StringR.string.cm_short),
                        label = resourceManager.getString(StringR.string.cm),
                    ),
                )
            }
            if (availability.hasDuelsWon) {
                add(
                    FooterItemModel(
                        iconText = resourceManager.getString(StringR.string.duw_short),
                        label = resourceManager.getString(StringR.string.duw),
                    ),
                )
            }
            add(
                FooterItemModel(
                    iconText = resourceManager.getString(StringR.string.y_short),
                    label = resourceManager.getString(StringR.string.y),
                ),
            )
            add(
                FooterItemModel(
                    iconText = resourceManager.getString(StringR.string.r_short),
                    label = resourceManager.getString(StringR.string.r),
                ),
            )
            // Injury and loan badge entries are listed only for CLUB teams. Any other team type,
            // including NATIONAL_TEAM, omits both.
            if (teamType == TeamType.CLUB) {
                add(
                    FooterItemModel(
                        icon = R.drawable.ic_injury,
                        label = resourceManager.getString(StringR.string.is_injured),
                    ),
                )
            }
            if (teamType == TeamType.CLUB) {
                add(
                    FooterItemModel(
                        icon = R.drawable.ic_loan,
                        label = resourceManager.getString(StringR.string.loan),
                    ),
                )
            }
            // The new and left badge entries are always listed, whatever the team type.
            add(
                FooterItemModel(
                    icon = R.drawable.ic_new,
                    label = resourceManager.getString(StringR.string.new_player),
                ),
            )
            add(
                FooterItemModel(
                    icon = R.drawable.ic_left,
                    label = resourceManager.getString(StringR.string.leave),
                ),
            )
        }

        // The id is a constant, because the table holds only one footer.
        return SquadFooterItem(
            id = "statistics_footer_item_id",
            footers = items,
            orderType = TableItemOrderType.BOTTOM,
            background = BackgroundMainType.BOTTOM_ROUNDED,
        )
    }

    /**
     * Header cells for field players. The order and availability checks must match
     * buildFieldPlayerStats exactly, because header cells and row cells are paired by position.
     */
    private fun buildFieldPlayerStatItems(
        filter: SquadStatFilter?,
        availability: SquadStatsAvailability,
    ): List<StatItemUIModel> = buildList {
        // Each header cell carries its PlayersStatType payload and a sort icon chosen from the
        // current filter, so the header can report which column was tapped.
        add(
            StatItemUIModel(
                text = resourceManager.getString(StringR.string.matches_header),
                colorRes = R.color.stat_matches,
                icon = getStatIconRes(filter, PlayersStatType.MATCHES),
                payload = PlayersStatType.MATCHES,
            ),
        )
        add(
            StatItemUIModel(
                text = resourceManager.getString(StringR.string.g_header),
                colorRes = R.color.stat_secondary,
                icon = getStatIconRes(filter, PlayersStatType.GOALS_SCORED),
                payload = PlayersStatType.GOALS_SCORED,
            ),
        )
        // Optional columns appear only if any player in the whole line-up has the value, which
        // keeps all rows the same width.
        if (availability.hasAssists) {
            add(
                StatItemUIModel(
                    text = resourceManager.getString(StringR.string.a_header),
                    colorRes = R.color.stat_secondary,
                    icon = getStatIconRes(filter, PlayersStatType.ASSISTS),
                    payload = PlayersStatType.ASSISTS,
                ),
            )
        }
        if (availability.hasCreatedMoments) {
            add(
                StatItemUIModel(
                    text = resourceManager.getString(StringR.string.cm_header),
                    colorRes = R.color.stat_secondary,
                    icon = getStatIconRes(filter, PlayersStatType.CREATED_MOMENTS),
                    payload = PlayersStatType.CREATED_MOMENTS,
                ),
            )
        }
        if (availability.hasDuelsWon) {
            add(
                StatItemUIModel(
                    text = resourceManager.getString(StringR.string.duw_header),
                    colorRes = R.color.stat_secondary,
                    icon = getStatIconRes(filter, PlayersStatType.DUELS_WON_PERCENTAGE),
                    payload = PlayersStatType.DUELS_WON_PERCENTAGE,
                ),
            )
        }
        add(
            StatItemUIModel(
                text = resourceManager.getString(StringR.string.y_header),
                colorRes = R.color.stat_secondary,
                icon = getStatIconRes(filter, PlayersStatType.YELLOW_CARDS),
                payload = PlayersStatType.YELLOW_CARDS,
            ),
        )
        add(
            StatItemUIModel(
                text = resourceManager.getString(StringR.string.r_header),
                colorRes = R.color.stat_secondary,
                icon = getStatIconRes(filter, PlayersStatType.RED_CARDS),
                payload = PlayersStatType.RED_CARDS,
            ),
        )
    }

    /**
     * Per-player cells in the same order as the field-player header. Text shows "-" when a value
     * is missing, and rawValue stays null so the sorters push that row last.
     */
    private fun buildFieldPlayerStats(
        player: StatisticPersonDataModel,
        availability: SquadStatsAvailability,
    ): List<StatItemUIModel> = buildList {
        // The matches cell shows the formatted played and substituted text, but sorts by
        // matchesPlayed alone.
        add(
            StatItemUIModel(
                text = formatMatchesLabel(player.statData),
                colorRes = R.color.stat_matches,
                payload = PlayersStatType.MATCHES,
                rawValue = player.statData?.matchesPlayed,
            ),
        )
        add(
            StatItemUIModel(
                text = player.statData?.goalsScored?.toString() ?: "-",
                colorRes = R.color.stat_field_value,
                payload = PlayersStatType.GOALS_SCORED,
                rawValue = player.statData?.goalsScored,
            ),
        )
        if (availability.hasAssists) {
            add(
                StatItemUIModel(
                    text = player.statData?.assists?.toString() ?: "-",
                    colorRes = R.color.stat_field_value,
                    payload = PlayersStatType.ASSISTS,
                    rawValue = player.statData?.assists,
                ),
            )
        }
        if (availability.hasCreatedMoments) {
            add(
                StatItemUIModel(
                    text = player.statData?.createdMoments?.toString() ?: "-",
                    colorRes = R.color.stat_field_value,
                    payload = PlayersStatType.CREATED_MOMENTS,
                    rawValue = player.statData?.createdMoments,
                ),
            )
        }
        if (availability.hasDuelsWon) {
            // Formats the percentage to one decimal with the default locale, so 47.0 shows as
            // "47.0%" or "47,0%" depending on the device locale. Sorting uses the unformatted
            // rawValue.
            add(
                StatItemUIModel(
                    text = player.statData?.duelsWonPercentage?.let { "%.1f%%".format(it) } ?: "-",
                    colorRes = R.color.stat_field_value,
                    payload = PlayersStatType.DUELS_WON_PERCENTAGE,
                    rawValue = player.statData?.duelsWonPercentage,
                ),
            )
        }
        add(
            StatItemUIModel(
                text = player.statData?.yellowCards?.toString() ?: "-",
                colorRes = R.color.stat_field_value,
                payload = PlayersStatType.YELLOW_CARDS,
                rawValue = player.statData?.yellowCards,
            ),
        )
        add(
            StatItemUIModel(
                text = player.statData?.redCards?.toString() ?: "-",
                colorRes = R.color.stat_field_value,
                payload = PlayersStatType.RED_CARDS,
                rawValue = player.statData?.redCards,
            ),
        )
    }

    /**
     * Goalkeeper header cells. Here assists comes last, after the cards, and the per-row cells in
     * buildGoalkeeperStats keep the same order.
     */
    private fun buildGoalkeeperStatItems(
        filter: SquadStatFilter?,
        availability: SquadStatsAvailability,
    ): List<StatItemUIModel> = buildList {
        add(
            StatItemUIModel(
                text = resourceManager.getString(StringR.string.matches_header),
                colorRes = R.color.stat_matches,
                icon = getStatIconRes(filter, PlayersStatType.MATCHES),
                payload = PlayersStatType.MATCHES,
            ),
        )
        add(
            StatItemUIModel(
                text = resourceManager.getString(StringR.string.goals_conceded_header),
                colorRes = R.color.stat_secondary,
                icon = getStatIconRes(filter, PlayersStatType.GOALS_CONCEDED),
                payload = PlayersStatType.GOALS_CONCEDED,
            ),
        )
        add(
            StatItemUIModel(
                text = resourceManager.getString(StringR.string.som_header),
                colorRes = R.color.stat_secondary,
                icon = getStatIconRes(filter, PlayersStatType.CLEAN_SHEET),
                payload = PlayersStatType.CLEAN_SHEET,
            ),
        )
        if (availability.hasSaves) {
            add(
                StatItemUIModel(
                    text = resourceManager.getString(StringR.string.sv_header),
                    colorRes = R.color.stat_secondary,
                    icon = getStatIconRes(filter, PlayersStatType.SAVES),
                    payload = PlayersStatType.SAVES,
                ),
            )
        }
        add(
            StatItemUIModel(
                text = resourceManager.getString(StringR.string.y_header),
                colorRes = R.color.stat_secondary,
                icon = getStatIconRes(filter, PlayersStatType.YELLOW_CARDS),
                payload = PlayersStatType.YELLOW_CARDS,
            ),
        )
        add(
            StatItemUIModel(
                text = resourceManager.getString(StringR.string.r_header),
                colorRes = R.color.stat_secondary,
                icon = getStatIconRes(filter, PlayersStatType.RED_CARDS),
                payload = PlayersStatType.RED_CARDS,
            ),
        )
        // Uses the same hasAssists flag as the field-player section, since availability covers all
        // players.
        if (availability.hasAssists) {
            add(
                StatItemUIModel(
                    text = resourceManager.getString(StringR.string.a_header),
                    colorRes = R.color.stat_secondary,
                    icon = getStatIconRes(filter, PlayersStatType.ASSISTS),
                    payload = PlayersStatType.ASSISTS,
                ),
            )
        }
    }

    /**
     * Goalkeeper cells, positionally matching buildGoalkeeperStatItems. Values use stat_secondary
     * instead of the field-player value color.
     */
    private fun buildGoalkeeperStats(
        player: StatisticPersonDataModel,
        availability: SquadStatsAvailability,
    ): List<StatItemUIModel> = buildList {
        add(
            StatItemUIModel(
                text = formatMatchesLabel(player.statData),
                colorRes = R.color.stat_matches,
                payload = PlayersStatType.MATCHES,
                rawValue = player.statData?.matchesPlayed,
            ),
        )
        add(
            StatItemUIModel(
                text = player.statData?.goalsConceded?.toString() ?: "-",
                colorRes = R.color.stat_secondary,
                payload = PlayersStatType.GOALS_CONCEDED,
                rawValue = player.statData?.goalsConceded,
            ),
        )
        add(
            StatItemUIModel(
                text = player.statData?.cleanSheet?.toString() ?: "-",
                colorRes = R.color.stat_secondary,
                payload = PlayersStatType.CLEAN_SHEET,
                rawValue = player.statData?.cleanSheet,
            ),
        )
        if (availability.hasSaves) {
            add(
                StatItemUIModel(
                    text = player.statData?.saves?.toString() ?: "-",
                    colorRes = R.color.stat_secondary,
                    payload = PlayersStatType.SAVES,
                    rawValue = player.statData?.saves,
                ),
            )
        }
        add(
            StatItemUIModel(
                text = player.statData?.yellowCards?.toString() ?: "-",
                colorRes = R.color.stat_secondary,
                payload = PlayersStatType.YELLOW_CARDS,
                rawValue = player.statData?.yellowCards,
            ),
        )
        add(
            StatItemUIModel(
                text = player.statData?.redCards?.toString() ?: "-",
                colorRes = R.color.stat_secondary,
                payload = PlayersStatType.RED_CARDS,
                rawValue = player.statData?.redCards,
            ),
        )
        if (availability.hasAssists) {
            add(
                StatItemUIModel(
                    text = player.statData?.assists?.toString() ?: "-",
                    colorRes = R.color.stat_secondary,
                    payload = PlayersStatType.ASSISTS,
                    rawValue = player.statData?.assists,
                ),
            )
        }
    }

    /**
     * Builds the matches text from played and substituted-in counts; a null stat object behaves
     * like missing counts.
     */
    private fun formatMatchesLabel(stat: PersonStatsDataModel?): String {
        val played = stat?.matchesPlayed
        val substituted = stat?.matchesSubstitutedIn
        // Played 12 with 3 substitute appearances gives "12 (3)". Played 12 with a null or zero
        // substitute count gives "12". A null played count gives "-" whatever the substitute
        // count.
        return when {
            played != null && (substituted == null || substituted != 0) -> if (substituted == null) "$played" else "$played ($substituted)"
            played != null && substituted == 0 -> "$played"
            else -> "-"
        }
    }

    /**
     * Columns other than the filtered one, or any column when there is no filter, get the neutral
     * sorting icon.
     */
    private fun getStatIconRes(filter: SquadStatFilter?, statType: PlayersStatType): Int {
        if (filter == null || filter.statType != statType) return R.drawable.ic_sorting
        // The icon follows the same flag the sorters use: ascending true shows ic_top and puts
        // high values first.
        return if (filter.ascending) R.drawable.ic_top else R.drawable.ic_bottom
    }

    /**
     * Each flag is true when at least one player has a non-null value. Assists also needs a
     * non-zero value, so a line-up where every assist count is 0 or null hides the assists column
     * and its legend entry.
     */
    private fun computeAvailability(players: List<StatisticPersonDataModel>): SquadStatsAvailability =
        SquadStatsAvailability(
            hasSaves = players.any { it.statData?.saves != null },
            hasDuelsWon = players.any { it.statData?.duelsWonPercentage != null },
            hasCreatedMoments = players.any { it.statData?.createdMoments != null },
            hasAssists = players.any { it.statData?.assists != null && it.statData?.assists != 0 },
        )

    /**
     * Matches the season by name. If there is no match, or the matching season's players are null,
     * it falls back to the last season's players. The result is null only when seasons is null or
     * every fallback is null.
     */
    private fun findSeasonPlayers(
        seasons: List<Season>?,
        selectedSeason: String?,
    ): List<StatisticPersonDataModel>? =
        seasons?.find { it.name == selectedSeason }?.players ?: seasons?.lastOrNull()?.players
}
