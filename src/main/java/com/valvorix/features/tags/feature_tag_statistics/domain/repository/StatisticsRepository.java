package com.valvorix.features.tags.feature_tag_statistics.domain.repository;

import kotlin.coroutines.Continuation;

/**
 * Both loads suspend, and player loads also need the current season id.
 */
public interface StatisticsRepository {
    Object loadPlayerStatistics(String playerId, String tournamentId, String currentSeasonId, Continuation continuation);

    Object loadTeamStatistics(String tournamentId, String season, Continuation continuation);
}
