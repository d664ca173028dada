package com.valvorix.features.tags.feature_tag_statistics.domain.interactor;

import kotlinx.coroutines.flow.Flow;

/**
 * Player statistics are scoped to a tournament, while team statistics take only the team id.
 */
public interface PersonStatisticsInteractor {
    Flow observePlayerStatistics(String id, String tournamentId);

    Flow observeTeamStatistics(String id);
}
