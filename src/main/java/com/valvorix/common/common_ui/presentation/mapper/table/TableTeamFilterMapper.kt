/*
 * Finds where a given team appears in a table's stages and builds filter state that points there.
 * findStageByTeam picks a stage. buildTeamFilters then uses the group, regular and play-off
 * finders to fill the stage name, plus a group or round, into a copy of the filters.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TablePlayOffRoundModel
import com.valvorix.common.common_models.domain.table.TableRegularModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState

class TableTeamFilterMapper {

    /**
     * Returns the first group listing a team with this name, or the last group when none does. The
     * result is null only when groups is null, and an empty list makes last() throw.
     */
    fun findTableByTeam(stage: TableModel, teamName: String?): TableGroup? {
        return stage.groups?.let { groups ->
            groups.find { group ->
                group.teams.any { team ->
                    team.name == teamName
                }
            }
        } ?: stage.groups?.last()
    }

    private fun findSubTableByTeam(stage: TableModel, teamName: String?): TableRegularModel? {
        return stage.regulars?.let { regulars ->
            regulars.find { regular ->
                regular.allMatches.any { team ->
                    team.name == teamName
                }
            }
        } ?: stage.regulars?.last()
    }

    /**
     * Unlike the other two finders, this one uses findLast, so it returns the latest round in list
     * order whose matches have teamName as the away or home team id. It falls back to the last
     * round.
     */
    fun findPlayoffByTeam(stage: TableModel, teamName: String?): TablePlayOffRoundModel? {
        return stage.playOffs?.let { playOffs ->
            playOffs.findLast { playoff ->
                playoff.matches.any { match ->
                    match.awayTeam.id == teamName || match.homeTeam.id == teamName
                }
            }
        } ?: stage.playOffs?.last()
    }

    /**
     * Returns the last stage in list order for which any of the three finders gives a result, or
     * else the last stage. The stages list must be non-empty.
     */
    fun findStageByTeam(stages: List<TableModel>, teamName: String?): TableModel {
        val foundPlayoff = stages.findLast { stage ->
            if (
                findTableByTeam(stage, teamName) != null
                || findSubTableByTeam(stage, teamName) != null
                || findPlayoffByTeam(stage, teamName) != null
            ) {
                true
            } else {
                false
            }
        }
        return foundPlayoff ?: stages.last()
    }

    fun buildTeamFilters(
        stage: TableModel?,
        tableFiltersState: TableFiltersState,
        teamName: String?,
    ): TableFiltersState? {
        return stage?.let {
            when (stage.stageType) {
                TableStageType.GROUP -> {
                    // return@let null ends the let block with null, so buildTeamFilters returns
                    // null without copying.
                    val foundTable = findTableByTeam(stage, teamName) ?: return@let null
                    tableFiltersState.copy(
                        selectedStage = stage.stageName,
                        selectedGroup = foundTable.groupName,
                    )
                }
                TableStageType.REGULAR -> {
                    // The found regular table only decides whether a result is returned. Only the
                    // stage name is selected.
                    findSubTableByTeam(stage, teamName)?.let {
                        tableFiltersState.copy(
                            selectedStage = stage.stageName,
                        )
                    }
                }
                TableStageType.PLAYOFF -> {
                    val foundPlayoff = findPlayoffByTeam(stage, teamName) ?: return@let null
                    tableFiltersState.copy(
                        selectedStage = stage.stageName,
                        selectedRound = foundPlayoff.name,
                    )
                }
                else -> null
            }
        }
    }
}
