package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

/**
 * Returns the interactor result unchanged; a null result is passed through to the caller.
 */
private suspend fun MatchTableViewModel.fetchFavoriteMatchesInfo(): Any? {
    return favoriteMatchesInfoInteractor.invoke()
}
