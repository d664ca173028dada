/*
 * Two statistics loads, the player one also taking a season id; each is a Kotlin suspend function
 * seen from Java, completing through its continuation with an OperationResult of
 * TournamentSeasonsData.
 */
package com.valvorix.features.tags.feature_tag_statistics.domain.repository;

import com.valvorix.common.common_models.domain.OperationResult;
import com.valvorix.core.core_network.models.TournamentSeasonsData;
import kotlin.coroutines.Continuation;

public interface StatisticsRepository {
    Object loadPlayerStatistics(String playerId, String seasonId, String language, Continuation<? super OperationResult<TournamentSeasonsData>> continuation);

    Object loadTeamStatistics(String playerId, String language, Continuation<? super OperationResult<TournamentSeasonsData>> continuation);
}
