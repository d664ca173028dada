/*
 * Lets the next-news-page loading change be computed from an Orbit SimpleContext, using the view
 * model's common state reducer.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

private class LoadNextNewsReduceNextNewsLoading(private val viewModel: TagTournamentTransfersViewModel) {
    /**
     * This only returns the state from loadNextNewsPage. Nothing changes until a caller applies it
     * in a reduce.
     */
    fun reduceNextNewsLoading(context: SimpleContext<TagTournamentTransfersState>): TagTournamentTransfersState {
        return viewModel.commonStateReducer.loadNextNewsPage(context.state)
    }
}
