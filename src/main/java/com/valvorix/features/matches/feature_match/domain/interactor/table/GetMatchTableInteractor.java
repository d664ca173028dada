package com.valvorix.features.matches.feature_match.domain.interactor.table;

import kotlin.coroutines.Continuation;

public interface GetMatchTableInteractor {
    /**
     * Keyed by table category, not by match id.
     */
    Object syncTable(String category, Continuation continuation);
}
