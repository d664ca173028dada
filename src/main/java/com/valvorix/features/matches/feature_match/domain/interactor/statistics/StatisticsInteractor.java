package com.valvorix.features.matches.feature_match.domain.interactor.statistics;

import kotlinx.coroutines.flow.Flow;

public interface StatisticsInteractor {
    /**
     * The Flow is raw-typed, so its element type is not checked at compile time.
     */
    Flow observeStatistics(String matchId);
}
