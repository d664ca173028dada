package com.valvorix.features.matches.feature_match.domain.repository;

import kotlin.coroutines.Continuation;

public interface MatchRepository {
    Object getLiveMatches(Continuation continuation);
    /**
     * The two String keys are unnamed, so a swapped order still compiles.
     */
    Object getMatchDetails(String str, String str2, Continuation continuation);
    Object getMatchList(Continuation continuation);
}
