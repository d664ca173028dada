package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

/**
 * Returns the interactor result unchanged.
 */
private suspend fun MatchTableViewModel.fetchFavoriteMatchesInfo(): Any? {
    return getFavoriteMatchesInfoInteractor.execute()
}
