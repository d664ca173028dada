/*
 * Removes one match from favorites on the matches-by-country screen and announces the removal.
 * invoke first reduces the state through stateReducer.removeFromFavorites, using the id of the
 * match given at construction. It then sends a DataEvent through the view model's eventMediator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.DataEvent
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.side_effect.MatchesByCountrySideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class RemoveFromFavoritesAction(
    private val match: MatchTeaserUiModel,
    private val intent: SimpleSyntax<CountriesMatchesState, MatchesByCountrySideEffect>,
    private val viewModel: MatchesByCountryViewModel,
) {

    /**
     * The Unit result is ignored; all data comes from the match captured at construction.
     */
    suspend operator fun invoke(result: Unit) {
        intent.reduce { state.reduceRemoveFromFavorites(matchId = match.id) }
        // The event is sent after the reduce, so this screen's state already shows the removal
        // when the event goes out. The payload is the match id String, the shape
        // MatchFavoriteRemovedCollector reads.
        viewModel.eventMediator.sendEvent(
            event = DataEvent(
                "match_removed_from_favorite",
                match.id,
            ),
        )
    }

    private fun CountriesMatchesState.reduceRemoveFromFavorites(matchId: String): CountriesMatchesState {
        return viewModel.stateReducer.removeFromFavorites(state = this, matchId = matchId)
    }
}
