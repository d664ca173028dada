package com.valvorix.features.tags.feature_tag_statistics.domain.interactor;

import kotlinx.coroutines.flow.c;

/**
 * Player statistics are scoped to a tournament, while team statistics take only the team id.
 */
public interface PersonStatisticsInteractor {
    c observePlayerStatistics(String id, String tournamentId);

    c observeTeamStatistics(String id);
}
