/*
 * Tests TableTeamFilterMapper on hand-built stage models. buildTeamFilters picks the stage and
 * group for a team name, and findStageByTeam picks the stage whose regular tables list the team.
 * The helpers team and stage fill every other field with empty or zero values, so only names and
 * stage types affect the outcome.
 */
package com.valvorix.common.common_ui

import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRegularModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_ui.presentation.mapper.table.TableTeamFilterMapper
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState
import org.junit.Assert.assertEquals
import org.junit.Test

class TableTeamFilterMapperTest {

    private val mapper = TableTeamFilterMapper()

    /**
     * Uses the one name as both teamId and teamName, so a lookup by either field compares against
     * the same string.
     */
    private fun team(name: String) = TableTeam(
        teamId = name, teamName = name, teamLogoPlaceholder = "", teamLogo = "", games = 0, wins = 0,
        draws = 0, losses = 0, score = "", goalDiff = 0, points = 0, position = 1, rank = 1,
        legend = null, rankChange = null, group = null,
    )

    private fun stage(type: TableStageType, groups: List<TableGroup>? = null, regulars: List<TableRegularModel>? = null) =
        TableModel(
            stageType = type, stageName = "Stage", stageEndDate = "", stageStartDate = "",
            groups = groups, regulars = regulars,
        )

    @Test
    fun groupStageSelectsTheTeamsGroupElseTheLast() {
        val groups = listOf(
            TableGroup(groupName = "A", teams = listOf(team("Milan"))),
            TableGroup(groupName = "B", teams = listOf(team("Inter"))),
            TableGroup(groupName = "C", teams = listOf(team("Roma"))),
        )
        val found = mapper.buildTeamFilters(stage(TableStageType.GROUP, groups), TableFiltersState(), "Inter")
        assertEquals("Stage", found?.selectedStage)
        assertEquals("B", found?.selectedGroup)

        // Lazio is in no group, so the mapper falls back to the stage's last group, C, while
        // keeping the stage selected.
        val fallback = mapper.buildTeamFilters(stage(TableStageType.GROUP, groups), TableFiltersState(), "Lazio")
        assertEquals("C", fallback?.selectedGroup)
    }

    @Test
    fun findsTheStageWhoseRegularTableHoldsTheTeam() {
        // The stages on either side have no groups and no regulars, so only the REGULAR stage can
        // hold Milan, and findStageByTeam must return that exact model.
        val other = stage(TableStageType.GROUP, groups = null)
        val regular = stage(
            TableStageType.REGULAR,
            regulars = listOf(TableRegularModel("League", emptyList(), emptyList(), listOf(team("Milan")))),
        )
        val last = stage(TableStageType.GROUP, groups = null)
        assertEquals(regular, mapper.findStageByTeam(listOf(other, regular, last), "Milan"))
    }
}
