/*
 * Chooses which stage of a table should be preselected, and for a play-off stage which round, by
 * comparing the current clock time with each item's end date. findCurrentStage picks the stage,
 * and buildStageFilters writes that stage's name, plus a group or round, into a copy of the filter
 * state.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TablePlayOffRoundModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState

class TableStageSelector {

    // Picks the round following the last one that has already ended
    private fun findUpcomingPlayoff(playoffs: List<TablePlayOffRoundModel>?): TablePlayOffRoundModel? {
        val currentTime = System.currentTimeMillis()
        // An end date that converts to null counts as 0L, so that round is treated as ended. With
        // R1 and R2 ended and R3 in the future, findLast returns R2 at index 1 and R3 is chosen.
        // If R3 has ended too, R3 stays chosen. If none has ended, the last round is returned.
        return playoffs?.findLast { playoff ->
            currentTime > (DateTimeUIUtils.toIsoDefaultTimeMillis(playoff.endDate) ?: 0L)
        }?.let { lastEndedPlayoff ->
            val filtersIndex = playoffs.indexOf(lastEndedPlayoff)
            val selectedIndex = if (filtersIndex < playoffs.lastIndex) {
                filtersIndex + 1
            } else {
                filtersIndex
            }
            playoffs[selectedIndex]
        } ?: playoffs?.lastOrNull()
    }

    // Picks the stage following the last one that has already ended
    fun findCurrentStage(stages: List<TableModel>): TableModel {
        val currentTime = System.currentTimeMillis()
        val foundStage = stages.findLast { stage ->
            currentTime > (DateTimeUIUtils.toIsoDefaultTimeMillis(stage.stageEndDate) ?: 0L)
        }?.let { lastEndedStage ->
            val filtersIndex = stages.indexOf(lastEndedStage)
            val selectedIndex = if (filtersIndex < stages.lastIndex) {
                filtersIndex + 1
            } else {
                filtersIndex
            }
            stages[selectedIndex]
        }
        // With no ended stage, the last stage is used. The stages list must be non-empty, since
        // last() throws on an empty list.
        return foundStage ?: stages.last()
    }

    /**
     * Returns null for a null stage, for stage types other than the three below, and for a
     * play-off stage with no rounds. copy leaves every other filter field unchanged.
     */
    fun buildStageFilters(
        stage: TableModel?,
        tableFiltersState: TableFiltersState,
    ) = stage?.let {
        when (stage.stageType) {
            // A group stage always selects its last group, regardless of the time.
            TableStageType.GROUP -> {
                tableFiltersState.copy(
                    selectedStage = stage.stageName,
                    selectedGroup = stage.groups?.last()?.groupName,
                )
            }
            TableStageType.REGULAR -> {
                tableFiltersState.copy(
                    selectedStage = stage.stageName,
                )
            }
            TableStageType.PLAYOFF -> {
                findUpcomingPlayoff(stage.playOffs)?.let { upcomingPlayoff ->
                    tableFiltersState.copy(
                        selectedStage = stage.stageName,
                        selectedRound = upcomingPlayoff.name,
                    )
                }
            }
            else -> null
        }
    }
}
