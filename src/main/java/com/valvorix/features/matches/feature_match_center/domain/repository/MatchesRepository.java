package com.valvorix.features.matches.feature_match_center.domain.repository;

import com.valvorix.common.common_models.domain.match.MatchState;

import kotlin.coroutines.Continuation;

public interface MatchesRepository {
    /**
     * Suspend-style: the return value is either the loaded result or the coroutine suspension
     * marker. matchState may be passed as null by callers that default it.
     */
    Object loadMatches(String id, String query, MatchState matchState, Continuation continuation);
}
