/*
 * Answers where the club sits in its table and moves the table state to that stage. findGroup and
 * findPlayOffRound are used both to choose the stage and to set the filters that follow from it.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper.table

import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TablePlayOffRoundModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState

/**
 * Finds where the club stands in a table: its group, its play-off round, and the stage to open.
 */
class TeamTableStageFinder {

    /**
     * Returns the first group listing the club, or null when the stage has no groups or the club
     * is in none of them.
     */
    fun findGroup(stage: TableModel, teamId: String): TableGroup? =
        stage.groups?.firstOrNull { group -> group.teams.any { it.id == teamId } }

    /**
     * The last round the club plays in, the furthest it has come.
     */
    fun findPlayOffRound(stage: TableModel, teamId: String): TablePlayOffRoundModel? =
        stage.playOffs?.lastOrNull { round ->
            round.matches.any { it.homeTeam.id == teamId || it.awayTeam.id == teamId }
        }

    /**
     * Opens the last stage that has items and the club in it; else the first stage stays.
     */
    fun resolveDefaultStage(state: ClubMatchesState): ClubMatchesState {
        val teamId = state.tagObjectId
        // Scans from the last stage back. Example: with stages league then cup and the club only
        // in the league, the cup fails and the league opens. If no stage matches, the state comes
        // back unchanged.
        val stage = state.tableState.table.lastOrNull { stage ->
            stage.hasAnyItems() && (findGroup(stage, teamId) != null || findPlayOffRound(stage, teamId) != null ||
                stage.regulars.orEmpty().any { regular -> regular.allMatches.any { it.id == teamId } })
        } ?: return state
        // The group and round are replaced by the club's own in that stage, or by null. The
        // season, tournament and side filters stay as they were.
        return state.copy(
            tableState = state.tableState.copy(
                currentStage = stage,
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    stageId = stage.stageName,
                    groupTitle = findGroup(stage, teamId)?.groupName,
                    roundName = findPlayOffRound(stage, teamId)?.name,
                ),
            ),
        )
    }
}
