package com.valvorix.features.matches.feature_match.domain.repository;

import kotlin.coroutines.Continuation;

public interface SquadRepository {
    /**
     * Keyed by matchId; the result arrives through the continuation.
     */
    Object getSquad(String matchId, Continuation continuation);
}
