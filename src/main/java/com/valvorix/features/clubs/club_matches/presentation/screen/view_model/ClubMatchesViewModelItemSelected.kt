/*
 * Routes a selection from the table filter sheet to a view model action chosen by the item's
 * filter type. Season and tournament choices are rebuilt as domain objects and passed to the view
 * model's invoke methods. Stage, side, group and round choices are applied as Orbit reduce steps
 * through dedicated reducer classes. Other types do nothing. The whole event is dropped while
 * matches or filters are loading.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelItemSelected(
    private val item: TableFilterItem,
    private val model: ClubMatchesViewModel,
) {
    suspend fun run(syntax: SimpleSyntax<ClubMatchesState, *>) {
        val state = syntax.state
        // Filter changes are ignored while matches or filters are still loading.
        if (state.isMatchesLoading || state.isFiltersLoading) {
            return
        }
        when (item.type) {
            // Season and tournament are built from the item's id and name only; the payload is not
            // read for these two types.
            TableFiltersType.BY_SEASON ->
                model.invokeSeasonSelected(
                    Season2(
                        item.id,
                        item.name,
                    ),
                )

            TableFiltersType.BY_TOURNAMENT ->
                model.invokeTournamentSelected(
                    SeasonTournament(
                        item.id,
                        item.name,
                    ),
                )

            // Stage, group and round hand the whole item to their reducer, which runs against the
            // state Orbit holds at the time of the reduce.
            TableFiltersType.BY_STAGE ->
                syntax.reduce(
                    ClubMatchesViewModelItemSelectedStage(
                        model = model,
                        item = item,
                    ),
                )

            TableFiltersType.BY_SIDE -> {
                // If the payload is missing or is not a TableCategory, the category falls back to
                // TableCategory.ALL, so the side model always has a category. Its label is taken
                // from the item name.
                val category = (item.payload as? TableCategory) ?: TableCategory.ALL
                val sideModel = TableSideUIModel(category, item.name)
                syntax.reduce(
                    ClubMatchesViewModelItemSelectedSide(
                        model = model,
                        sideUIModel = sideModel,
                    ),
                )
            }

            TableFiltersType.BY_GROUP ->
                syntax.reduce(
                    ClubMatchesViewModelItemSelectedGroup(
                        model = model,
                        item = item,
                    ),
                )

            TableFiltersType.BY_ROUND ->
                syntax.reduce(
                    ClubMatchesViewModelItemSelectedRound(
                        model = model,
                        item = item,
                    ),
                )

            else -> Unit
        }
    }
}
