/*
 * Merges a fetched page of news into the tournament transfers state through the common state
 * reducer, as one Orbit reduce step.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun TagTournamentTransfersViewModel.loadNextNewsReduceNews(
    intent: SimpleSyntax<TagTournamentTransfersState, TournamentTransfersScreenSideEffect>,
    news: NewsData
) {
    // The reducer is given the current state, so changes made earlier in the same intent are kept.
    intent.reduce { commonStateReducer.reduceNews(news, this.state) }
}
