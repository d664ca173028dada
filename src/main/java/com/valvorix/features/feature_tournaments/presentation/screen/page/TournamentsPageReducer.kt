/*
 * Builds each new TournamentsPageState for the tournaments page by returning a modified copy of
 * the state it is given, never changing that state in place. The loading and error methods replace
 * the list with a single placeholder and hide the input. Changed input text and loaded
 * recommendations rebuild the rendered list through the mapper, which reads the whole updated
 * state.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page

import com.valvorix.common.common_models.domain.Country
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsPageMapper
import com.valvorix.features.feature_tournaments.presentation.model.ListItem
import com.valvorix.features.feature_tournaments.presentation.model.RenderItem
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import javax.inject.Inject

class TournamentsPageReducer @Inject constructor(
    private val mapper: TournamentsPageMapper
) {

    /**
     * Clears any previous error and collapses the list to one loading row, so stale items never
     * show under the loading indicator.
     */
    fun showLoading(state: TournamentsPageState): TournamentsPageState {
        return state.copy(
            loading = true,
            error = false,
            showInput = false,
            renderItems = listOf(
                RenderItem.Loading
            )
        )
    }

    /**
     * Shows only an error row and drops the loading flag, so the loading and error flags are never
     * both true after this call.
     */
    fun showError(state: TournamentsPageState): TournamentsPageState {
        return state.copy(
            loading = false,
            error = true,
            showInput = false,
            renderItems = listOf(
                ErrorContentItem()
            )
        )
    }

    fun updateInput(input: String, state: TournamentsPageState): TournamentsPageState {
        // When the same text arrives again, the identical state object is returned and the mapper
        // is not run.
        return if (input != state.inputText) {
            // inputText is updated before mapping so buildItems sees the new text.
            state.copy(inputText = input).withFallbackItems()
        } else {
            state
        }
    }

    fun applyRecommended(
        state: TournamentsPageState,
        recommended: RecommendedTournaments,
        countries: List<Country>
    ): TournamentsPageState {
        // This is the only method here that sets showInput to true; the countries and all three
        // tournament lists are replaced before the items are rebuilt.
        return state.copy(
            loading = false,
            error = false,
            showInput = true,
            tournamentCountries = countries,
            topTournaments = recommended.topTournaments,
            internationalClubTournaments = recommended.internationalClubTournaments,
            internationalTeamsTournaments = recommended.internationalTeamsTournaments
        ).withFallbackItems()
    }

    /**
     * Whenever the mapper yields nothing, renderItems becomes the single ListItem.Empty, so a
     * loaded page never renders a blank list.
     */
    private fun TournamentsPageState.withFallbackItems(): TournamentsPageState {
        val mapped = mapper.buildItems(this)
        return copy(
            renderItems = if (mapped.isEmpty()) {
                listOf(ListItem.Empty)
            } else {
                mapped
            }
        )
    }
}
