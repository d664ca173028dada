package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TablePlayOffMatchModel
import com.valvorix.common.common_models.domain.table.TablePlayOffRoundModel
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableRegularModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.core.core_network.fragment.TagSeasonsFragment
import com.valvorix.core.core_network.type.StageType

/**
 * Builds one TableModel per season stage, using NetworkMatchMapper for standings rows, legends and
 * rank changes, and TeaserMatchesMapper for the matches inside play-off pairs.
 */
class TournamentTableMapper(
    private val matchHelperMapper: NetworkMatchMapper,
    private val teaserMatchesMapper: TeaserMatchesMapper,
) {

    /**
     * Collects the distinct rank-change values across all total rows. Null rows, rows without a
     * table line and values the helper maps to null are skipped. For example, three rows where two
     * share the same change give a set of two entries, or one if the third maps to null. An empty
     * result is returned as null.
     */
    private fun mapRankChanges(list: List<TagSeasonsFragment.Total?>): Set<TableRankChange>? {
        val set = mutableSetOf<TableRankChange>()
        list.forEach { total ->
            matchHelperMapper.mapRankChangeValue(total?.tableLineFragment?.rankChange)?.let { set.add(it) }
        }
        return if (set.isEmpty()) null else set
    }

    /**
     * Same approach as the rank changes: legends from every total row are deduplicated through the
     * set, and an empty set becomes null.
     */
    private fun mapLegends(list: List<TagSeasonsFragment.Total?>): Set<TournamentLegend>? {
        val set = mutableSetOf<TournamentLegend>()
        list.forEach { total ->
            matchHelperMapper.mapTournamentLegend(total?.tableLineFragment?.legend)?.let { set.add(it) }
        }
        return if (set.isEmpty()) null else set
    }

    /**
     * Turns each play-off pair into a match model, then groups those models into rounds ordered by
     * pair position.
     */
    private fun mapMatchGroups(list: List<TagSeasonsFragment.Pair2>): List<TablePlayOffRoundModel>? {
        val allPlayOffMatches: List<TablePlayOffMatchModel>? = list.mapNotNull { pair ->
            val seriesItems = pair.value.matchSeriesDataFragment?.items
            // A pair with series items uses every item's short match. Otherwise it falls back to
            // the pair's single short match. Any match the teaser mapper returns as null is
            // dropped.
            val matchList: List<TeaserMatchModel>? = if (seriesItems != null) {
                seriesItems.mapNotNull { item ->
                    teaserMatchesMapper.mapTeaserMatch(item.matchShortDataFragment)
                }
            } else {
                listOfNotNull(teaserMatchesMapper.mapTeaserMatch(pair.value.matchShortDataFragment))
            }

            // Pairs with no mappable match are discarded, which also keeps first() safe. Home and
            // away teams come from the first match of the series.
            if (matchList.isNullOrEmpty()) null else TablePlayOffMatchModel(
                id = pair.id,
                matches = matchList,
                homeTeam = matchList.first().homeTeamModel.team,
                awayTeam = matchList.first().awayTeamModel.team,
                round = pair.round.name,
                position = pair.output,
                nextRound = null,
                roundStartDate = pair.round.secondStageRound?.startDate,
                roundEndDate = pair.round.secondStageRound?.endDate,
            )
        }

        // Orders pairs by their output position using compareValues.
        class RankComparator : Comparator<TablePlayOffMatchModel> {
            override fun compare(left: TablePlayOffMatchModel, right: TablePlayOffMatchModel): Int {
                return compareValues(left.position, right.position)
            }
        }

        // Sorting before groupBy matters because groupBy keeps first-seen key order and element
        // order. For example, positions 3 Final, 1 Semi, 2 Semi sort to 1, 2, 3, giving rounds
        // Semi [1, 2] then Final [3]. Round dates come from the round's first match, with an empty
        // string when absent. An empty round list becomes null.
        return allPlayOffMatches
            ?.sortedWith(RankComparator())
            ?.groupBy { it.round }
            ?.map { (roundName, matches) ->
                TablePlayOffRoundModel(
                    name = roundName,
                    matches = matches,
                    startDate = matches.firstOrNull()?.roundStartDate ?: "",
                    endDate = matches.firstOrNull()?.roundEndDate ?: "",
                )
            }
            .takeIf { !it.isNullOrEmpty() }
    }

    /**
     * A null or unlisted API stage type maps to null, and mapStage then drops the stage.
     */
    private fun mapStageType(type: StageType?): TableStageType? {
        return when (type) {
            StageType.QUALIFICATION_STAGE -> TableStageType.QUALIFICATION
            StageType.GROUP_STAGE -> TableStageType.GROUP
            StageType.PLAYOFF_STAGE -> TableStageType.PLAYOFF
            StageType.REGULAR_STAGE -> TableStageType.REGULAR
            else -> null
        }
    }

    /**
     * Builds group tables from the total standings. Rows without a table line, or that
     * mapTableTeam rejects, are skipped. Each team's recent form comes from its last-five-season
     * results. Teams are grouped by their group name, with a null name treated as an empty string.
     * Groups keep the order in which they first appear.
     */
    private fun mapStandingGroups(
        list: List<TagSeasonsFragment.Total?>,
        seasonName: String?,
        tournamentTag: String?,
    ): List<TableGroup> {
        return list.mapNotNull { total ->
            if (total?.tableLineFragment == null) null else matchHelperMapper.mapTableTeam(
                tableLine = total.tableLineFragment,
                lastMatches = total.lastTotalMatches.lastFiveSeason?.mapNotNull { item ->
                    matchHelperMapper.mapTableRow(item?.lastMatchResultFragment)
                } ?: emptyList(),
            )
        }.groupBy { it.group.orEmpty() }.map { (groupName, teams) ->
            TableGroup(
                groupName = groupName,
                teams = teams,
            )
        }
    }

    private fun mapGroupStage(
        type: TableStageType,
        seasonName: String?,
        tournamentTag: String?,
        stage: TagSeasonsFragment.Stage,
    ): TableModel? {
        // Group and legend data both come from the total standings list.
        val groups = mapStandingGroups(
            list = stage.teamStandingFragment.total,
            seasonName = seasonName,
            tournamentTag = tournamentTag
        )
        val legends = mapLegends(stage.teamStandingFragment.total)
        val tableModel = TableModel(
            stageType = type,
            stageName = stage.name,
            stageEndDate = stage.endDate,
            stageStartDate = stage.startDate,
            groups = groups,
            tournamentsLegends = legends,
        )
        // The stage is returned only when hasAnyItems reports content, otherwise null.
        return if (tableModel.hasAnyItems()) tableModel else null
    }

    private fun mapPlayoffStage(
        type: TableStageType,
        stage: TagSeasonsFragment.Stage,
    ): TableModel? {
        // With no tree, no pairs, or no mappable round, the play-off stage yields null instead of
        // an empty table.
        val pairs = stage.tree?.pairs ?: return null
        val playOffs = mapMatchGroups(pairs) ?: return null
        val tableModel = TableModel(
            stageType = type,
            stageName = stage.name,
            stageEndDate = stage.endDate,
            stageStartDate = stage.startDate,
            playOffs = playOffs,
        )
        return if (tableModel.hasAnyItems()) tableModel else null
    }

    private fun mapQualificationStage(
        type: TableStageType,
    ): TableModel? {
        return null
    }

    private fun mapRegularStage(
        type: TableStageType,
        tournamentName: String,
        seasonName: String?,
        tournamentTag: String?,
        stage: TagSeasonsFragment.Stage,
    ): TableModel? {
        val stageTitle = stage.name
        val stageEndDate = stage.endDate
        val stageStartDate = stage.startDate
        // Three views (away, home, total) are built from this standing. Each uses its own
        // recent-match list: away and home fingerprints, or last five of the season.
        val regularStanding = stage.teamStandingFragment

        // A row whose table line the helper cannot map is left out, so the three lists can differ
        // in length.
        val awayRows = regularStanding.away.mapIndexedNotNull { index, away ->
            matchHelperMapper.mapTableTeam(
                tableLine = away?.tableLineFragment,
                lastMatches = away?.lastRegularAwayMatches?.fingerprint?.mapNotNull { item ->
                    matchHelperMapper.mapTableRow(item?.lastMatchResultFragment)
                } ?: emptyList()
            )
        }
        val homeRows = regularStanding.home.mapIndexedNotNull { index, home ->
            matchHelperMapper.mapTableTeam(
                tableLine = home?.tableLineFragment,
                lastMatches = home?.lastRegularHomeMatches?.fingerprint?.mapNotNull { item ->
                    matchHelperMapper.mapTableRow(item?.lastMatchResultFragment)
                } ?: emptyList()
            )
        }
        val totalRows = regularStanding.total.mapIndexedNotNull { index, total ->
            matchHelperMapper.mapTableTeam(
                tableLine = total?.tableLineFragment,
                lastMatches = total?.lastTotalMatches?.lastFiveSeason?.mapNotNull { item ->
                    matchHelperMapper.mapTableRow(item?.lastMatchResultFragment)
                } ?: emptyList()
            )
        }

        // A regular stage always carries exactly one regular table, titled with the tournament
        // name rather than the stage name.
        val stageRegularTableModel = listOf(
            TableRegularModel(
                name = tournamentName,
                awayMatches = awayRows,
                homeMatches = homeRows,
                allMatches = totalRows
            )
        )

        // Legends and rank changes are read only from the total rows, not from home or away.
        val legends = mapLegends(regularStanding.total)
        val rankChanges = mapRankChanges(regularStanding.total)

        val tableModel = TableModel(
            stageType = type,
            stageName = stageTitle,
            stageEndDate = stageEndDate,
            stageStartDate = stageStartDate,
            regulars = stageRegularTableModel,
            tournamentsLegends = legends,
            rankChanges = rankChanges,
        )
        return if (tableModel.hasAnyItems()) tableModel else null
    }

    /**
     * Picks a stage-specific mapper by stage type. A group stage is mapped only when standings are
     * included and the first total row has a non-empty group name. A regular stage needs only
     * included standings. A play-off stage has no such condition. In every other case the result
     * stays null.
     */
    fun mapStage(
        tournamentName: String,
        seasonName: String? = null,
        tournamentTag: String? = null,
        stage: TagSeasonsFragment.Stage,
    ): TableModel? {
        val stageType = mapStageType(type = stage.type) ?: return null
        var tableModel: TableModel? = null

        val showStanding = stage.includeStanding
        // Holds the first total row's group name, or an empty string when there is no row, table
        // line or name.
        val hasRow = stage.teamStandingFragment.total.firstOrNull()?.tableLineFragment?.groupName.orEmpty()
        if (stageType == TableStageType.QUALIFICATION) {
            tableModel = mapQualificationStage(stageType)
        } else if (stageType == TableStageType.GROUP &&
            hasRow.isNotEmpty() &&
            showStanding
        ) {
            tableModel = mapGroupStage(stageType, seasonName, tournamentTag, stage)
        } else if (stageType == TableStageType.PLAYOFF) {
            tableModel = mapPlayoffStage(stageType, stage)
        } else if (stageType == TableStageType.REGULAR && showStanding) {
            tableModel = mapRegularStage(
                type = stageType,
                tournamentName = tournamentName,
                seasonName = seasonName,
                tournamentTag = tournamentTag,
                stage = stage,
            )
        }

        return tableModel
    }

    /**
     * Returns null when seasons or its stages are null. When tournament is null, every stage maps
     * to null and the result is an empty list. Stages for which mapStage returns null are dropped.
     */
    fun mapStages(
        seasons: TagSeasonsFragment?,
        seasonName: String? = null,
        tournament: TagSeasonsFragment.Tournament?
    ): List<TableModel>? {
        return seasons?.stages?.mapNotNull { stage ->
            tournament?.let {
                mapStage(
                    tournamentName = it.name,
                    seasonName = seasonName,
                    stage = stage
                )
            }
        }
    }
}
