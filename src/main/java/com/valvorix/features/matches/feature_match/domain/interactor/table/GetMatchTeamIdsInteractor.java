package com.valvorix.features.matches.feature_match.domain.interactor.table;

import kotlin.coroutines.Continuation;

public interface GetMatchTeamIdsInteractor {
    /**
     * Keyed by match id; the result arrives through the continuation.
     */
    Object refreshTable(String matchId, Continuation continuation);
}
