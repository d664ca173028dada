package com.valvorix.features.matches.feature_match.domain.interactor.table;

import kotlin.coroutines.Continuation;

public interface GetMatchSeasonInteractor {
    /**
     * The result is delivered through the continuation or returned directly when not suspended.
     */
    Object loadTable(String matchId, Continuation continuation);
}
