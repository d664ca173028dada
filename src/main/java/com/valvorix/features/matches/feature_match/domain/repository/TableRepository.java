package com.valvorix.features.matches.feature_match.domain.repository;

import kotlin.coroutines.Continuation;

public interface TableRepository {
    Object getTable(String category, Continuation continuation);
    Object getTableCategories(String matchId, Continuation continuation);

    /**
     * Category comes before matchId, and both are Strings, so a swap still compiles.
     */
    Object updateTable(String category, String matchId, Continuation continuation);
}
