/*
 * Gives a match's statistics as a kotlinx Flow of BroadcastState values, looked up by match id.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.statistics;

import com.valvorix.features.matches.feature_match.domain.model.BroadcastState;
import kotlinx.coroutines.flow.Flow;

public interface StatisticsInteractor {
    Flow<BroadcastState> observeStatistics(String matchId);
}
