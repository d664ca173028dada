package com.valvorix.features.matches.feature_match.domain.repository;

import kotlin.coroutines.Continuation;

public interface StatisticsRepository {
    /**
     * Suspend-style call: the statistics are delivered through the continuation.
     */
    Object getStatistics(String str, Continuation continuation);
}
