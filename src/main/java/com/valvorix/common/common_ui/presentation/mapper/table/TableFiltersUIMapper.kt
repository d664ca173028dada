/*
 * Turns a TableModel and the user's current choices into the flat lists the table screen renders,
 * namely the rows for one stage and the filter bars for groups, rounds, seasons, sides, stages and
 * tournaments. buildFilters picks a row builder by stage type. Group and regular tables are
 * wrapped between TableGroupStart and TableGroupEnd markers, with an optional legend footer built
 * from tournament legends and rank changes just before the end marker. Playoff output is instead a
 * list of match UI models for one round. Each filter builder wraps its items in one
 * TableFiltersUIModel whose id embeds the selected label, and the class holds no state besides the
 * resource manager used for strings.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.extensions.displayName
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_models.domain.table.TableFooterLegendsItem
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableGroupEnd
import com.valvorix.common.common_models.domain.table.TableGroupStart
import com.valvorix.common.common_models.domain.table.TableLegendItem
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TablePlayOffRoundModel
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TableFiltersUIMapper(
    private val resourceManager: ResourceManager
) {

    /**
     * Returns List<Any> because rows, markers and footer items are mixed in one list, and a null
     * table yields an empty list. Any stage type other than GROUP and PLAYOFF is treated as a
     * regular table, and a null category falls back to ALL there.
     */
    fun buildFilters(
        table: TableModel?,
        selectedTeam: String? = null,
        category: TableCategory? = null,
        groupName: String? = null,
        roundName: String? = null
    ): List<Any> {
        table ?: return emptyList()
        return when (table.stageType) {
            TableStageType.GROUP -> buildGroupStage(
                groups = table.groups,
                selectedTeam = selectedTeam,
                tournamentsLegends = table.tournamentsLegends,
                rankChanges = table.rankChanges,
                groupName = groupName.orEmpty()
            )

            TableStageType.PLAYOFF -> {
                buildPlayoffStage(
                    playOffs = table.playOffs,
                    roundName = roundName
                )
            }

            else -> {
                buildTeamRows(
                    table = table,
                    selectedTeam = selectedTeam,
                    category = category ?: TableCategory.ALL
                )
            }
        }
    }

    private fun buildGroupStage(
        groups: List<TableGroup>?,
        selectedTeam: String?,
        tournamentsLegends: Set<TournamentLegend>?,
        rankChanges: Set<TableRankChange>?,
        groupName: String
    ): List<Any> {
        groups ?: return emptyList()
        // A group name that matches no group falls back to the first group; an empty groups list
        // makes first() throw NoSuchElementException.
        val selectedGroup = groups.find { it.groupName == groupName } ?: groups.first()
        return buildList {
            add(TableGroupStart.INSTANCE)
            addAll(selectedGroup.teams.markSelectedTeam(selectedTeam))
            // The footer goes in before the end marker and only when at least one legend exists.
            addTableLegendsOptional(
                target = this,
                tournamentsLegends = tournamentsLegends,
                rankChanges = rankChanges
            )
            add(TableGroupEnd.INSTANCE)
        }
    }

    private fun buildPlayoffStage(
        playOffs: List<TablePlayOffRoundModel>?,
        roundName: String?
    ): List<Any> {
        playOffs ?: return emptyList()
        // When roundName is null or matches no round name, the first round is shown; an empty
        // playOffs list makes first() throw.
        val round = playOffs.find { it.name == roundName } ?: playOffs.first()
        return round.matches.mapIndexed { index, match ->
            val backgroundType = if (index == round.matches.lastIndex) {
                BackgroundMainType.BOTTOM_ROUNDED
            } else {
                BackgroundMainType.FLAT
            }
            // The score is shown as soon as any single leg of the tie has ended; a tie with no
            // ended leg hides it.
            val isScoreVisible = match.matches.any {
                it.matchState == MatchState.MATCH_ENDED
            }
            // Every other field is passed through from the round's match unchanged.
            TablePlayOffMatchUIModel(
                id = match.id,
                matches = match.matches,
                homeTeam = match.homeTeam,
                awayTeam = match.awayTeam,
                round = match.round,
                position = match.position,
                nextRound = match.nextRound,
                top = match.top,
                bottom = match.bottom,
                expanded = match.expanded,
                backgroundType = backgroundType,
                showScore = isScoreVisible
            )
        }
    }

    private fun buildTeamRows(
        table: TableModel,
        selectedTeam: String?,
        category: TableCategory
    ): List<Any> {
        // Only the first regular table is read; a null or empty regulars list gives no rows.
        val regular = table.regulars?.firstOrNull() ?: return emptyList()
        // HOME and AWAY pick the split tables, while ALL and any other category take allMatches.
        // Each team's rankChange is then replaced by the result of resolveRankChange.
        val teams = when (category) {
            TableCategory.HOME -> regular.homeMatches
            TableCategory.AWAY -> regular.awayMatches
            else -> regular.allMatches
        }.map { team ->
            team.copy(rankChange = resolveRankChange(team, category, table))
        }
        // With no teams, not even the start and end markers or the legend are emitted.
        if (teams.isEmpty()) return emptyList()
        return buildList {
            add(TableGroupStart.INSTANCE)
            addAll(teams.markSelectedTeam(selectedTeam))
            addTableLegendsOptional(
                target = this,
                tournamentsLegends = table.tournamentsLegends,
                rankChanges = table.rankChanges
            )
            add(TableGroupEnd.INSTANCE)
        }
    }

    /**
     * Yields nothing unless the table is a GROUP stage with a non-null groups list. The selected
     * label is the given group name or else the first group's name, and it is formatted through
     * the same string resource as the item names. For example, group "A" produces identical text
     * in its item and in selectedItem, which keeps the two comparable.
     */
    fun buildGroupFilters(
        table: TableModel?,
        groupName: String? = null
    ): List<TableFiltersUIModel> {
        table ?: return emptyList()
        val groups = table.groups ?: return emptyList()
        if (table.stageType != TableStageType.GROUP) return emptyList()
        val selectedFilter = groupName ?: groups.firstOrNull()?.groupName.orEmpty()
        return listOf(
            TableFiltersUIModel(
                id = TableFiltersUIModel::class.simpleName + " $selectedFilter",
                items = groups.map { group ->
                    TableFilterItem(
                        id = group.groupName,
                        name = resourceManager.getString(R.string.m3).format(group.groupName),
                        type = TableFiltersType.BY_GROUP
                    )
                },
                selectedItem = resourceManager.getString(R.string.m3).format(selectedFilter)
            )
        )
    }

    /**
     * Yields nothing unless the table is a PLAYOFF stage with rounds. Round names are used raw for
     * id, label and selectedItem, with the first round's name as the default.
     */
    fun buildPlayoffFilters(
        table: TableModel?,
        roundName: String? = null
    ): List<TableFiltersUIModel> {
        table ?: return emptyList()
        val playOffs = table.playOffs ?: return emptyList()
        if (table.stageType != TableStageType.PLAYOFF) return emptyList()
        val selectedFilter = roundName ?: playOffs.firstOrNull()?.name.orEmpty()
        return listOf(
            TableFiltersUIModel(
                id = TableFiltersUIModel::class.simpleName + " $selectedFilter",
                items = playOffs.map { playOff ->
                    TableFilterItem(
                        id = playOff.name,
                        name = playOff.name,
                        type = TableFiltersType.BY_ROUND
                    )
                },
                selectedItem = selectedFilter
            )
        )
    }

    /**
     * Always returns one model, even for an empty season list. Items use the season id as their
     * id, while selectedItem holds a name, defaulting to the first season's name.
     */
    fun buildSeasonFilters(
        seasons: List<Season>,
        selectedSeason: String?
    ): TableFiltersUIModel {
        val selectedFilter = selectedSeason ?: seasons.firstOrNull()?.name.orEmpty()
        return TableFiltersUIModel(
            id = TableFiltersUIModel::class.simpleName + " $selectedFilter",
            items = seasons.map { season ->
                TableFilterItem(
                    id = season.id,
                    name = season.name,
                    type = TableFiltersType.BY_SEASON
                )
            },
            selectedItem = selectedFilter
        )
    }

    /**
     * Offers three fixed sides in the order ALL, HOME, AWAY. Each item's id is the TableCategory
     * enum name, and its payload is the enum value itself. The selection is matched by label, so a
     * null selectedSide selects the ALL label.
     */
    fun buildSideFilters(
        selectedSide: TableSideUIModel? = null
    ): List<TableFiltersUIModel> {
        val sideFilters = listOf(
            TableSideUIModel(
                sides = TableCategory.ALL,
                name = resourceManager.getString(R.string.X2)
            ),
            TableSideUIModel(
                sides = TableCategory.HOME,
                name = resourceManager.getString(R.string.o3)
            ),
            TableSideUIModel(
                sides = TableCategory.AWAY,
                name = resourceManager.getString(R.string.O)
            )
        )
        val selectedFilter = selectedSide?.name ?: sideFilters.first().name
        return listOf(
            TableFiltersUIModel(
                id = TableFiltersUIModel::class.simpleName + " $selectedFilter",
                items = sideFilters.map { side ->
                    TableFilterItem(
                        id = side.sides.name,
                        name = side.name,
                        type = TableFiltersType.BY_SIDE,
                        payload = side.sides
                    )
                },
                selectedItem = selectedFilter
            )
        )
    }

    fun buildStageFilters(
        stages: List<TableModel>,
        selectedStage: String? = null
    ): List<TableFiltersUIModel> {
        val stageFilters = stages.map { stage ->
            TableFilterItem(
                id = stage.stageName,
                name = stage.stageName,
                type = TableFiltersType.BY_STAGE
            )
        }
        // With zero or one stage there is nothing to choose between, so no stage filter bar is
        // produced.
        if (stageFilters.size <= 1) return emptyList()
        // Without an explicit choice, the first stage's name is selected.
        val selectedFilter = selectedStage ?: stageFilters.first().name
        return listOf(
            TableFiltersUIModel(
                id = TableFiltersUIModel::class.simpleName + " $selectedFilter",
                items = stageFilters,
                selectedItem = selectedFilter
            )
        )
    }

    fun buildTournamentFilters(
        tournaments: List<SeasonTournament>?,
        selectedTournament: String?
    ): List<TableFiltersUIModel> {
        tournaments ?: return emptyList()
        // The default label comes from displayName(), while items show tournament.name. An empty
        // non-null list with no selection makes first() throw.
        val selectedFilter = selectedTournament ?: tournaments.first().displayName()
        return listOf(
            TableFiltersUIModel(
                id = TableFiltersUIModel::class.simpleName + " $selectedFilter",
                items = tournaments.map { tournament ->
                    TableFilterItem(
                        id = tournament.id,
                        name = tournament.name,
                        type = TableFiltersType.BY_TOURNAMENT
                    )
                },
                selectedItem = selectedFilter
            )
        )
    }

    /**
     * The footer id joins each legend's toString with joinToString's default ", " separator, so
     * equal legend lists produce equal ids.
     */
    private fun addTableLegendsOptional(
        target: MutableList<Any>,
        tournamentsLegends: Set<TournamentLegend>?,
        rankChanges: Set<TableRankChange>?
    ) {
        val legends = combineLegends(
            tournamentsLegends = tournamentsLegends,
            rankChanges = rankChanges
        )
        legends ?: return
        target.add(
            TableFooterLegendsItem(
                id = legends.joinToString { it.toString() },
                legends = legends
            )
        )
    }

    // Rank changes are only kept for the overall table
    private fun resolveRankChange(
        team: TableTeam,
        category: TableCategory,
        table: TableModel
    ): TableRankChange? {
        // Rank changes are dropped for HOME and AWAY, and for ALL they are dropped only when the
        // stage starts and ends on the same calendar day.
        if (category != TableCategory.ALL) return null
        // Both stage dates are converted and compared by calendar day through DateTimeUIUtils
        // extension functions, so a stage starting and ending on one day shows no rank arrows.
        val isSameDay = with(DateTimeUIUtils) {
            table.stageStartDate.toDate().isSameDay(table.stageEndDate.toDate())
        }
        return if (isSameDay) null else team.rankChange
    }

    /**
     * Tournament legends come first, then rank-change entries. An empty result becomes null so
     * that addTableLegendsOptional can skip the footer entirely.
     */
    private fun combineLegends(
        tournamentsLegends: Set<TournamentLegend>?,
        rankChanges: Set<TableRankChange>?
    ): List<TableLegendItem>? {
        val result = mutableListOf<TableLegendItem>()
        result.addTournamentLegends(tournamentsLegends)
        result.addRankChanges(rankChanges)
        return result.takeIf { it.isNotEmpty() }
    }

    private fun MutableList<TableLegendItem>.addTournamentLegends(
        legends: Set<TournamentLegend>?
    ) {
        // Each tournament outcome becomes a legend entry with a name and a colour taken from
        // TableResourceMapper, in the set's iteration order.
        legends?.forEach { legend ->
            add(
                TableLegendItem(
                    legendName = TableResourceMapper.getLegendName(
                        outcome = legend
                    ),
                    legendColor = TableResourceMapper.getLegendColor(
                        outcome = legend
                    )
                )
            )
        }
    }

    private fun MutableList<TableLegendItem>.addRankChanges(
        rankChanges: Set<TableRankChange>?
    ) {
        // Rank-change entries carry an icon instead of a colour.
        rankChanges?.forEach { rankChange ->
            add(
                TableLegendItem(
                    legendName = TableResourceMapper.getRankChangeName(rankChange),
                    legendIcon = TableResourceMapper.getRankChangeIcon(rankChange)
                )
            )
        }
    }

    /**
     * Every team whose name equals selectedTeam is copied with isSelected set, so duplicate names
     * are all flagged. All other teams are returned as the same instances.
     */
    private fun List<TableTeam>.markSelectedTeam(
        selectedTeam: String?
    ): List<TableTeam> = map { team ->
        if (team.teamName == selectedTeam) {
            team.copy(isSelected = true)
        } else {
            team
        }
    }
}
