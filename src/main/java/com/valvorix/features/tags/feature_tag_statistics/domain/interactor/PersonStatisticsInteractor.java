package com.valvorix.features.tags.feature_tag_statistics.domain.interactor;

import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsScreenContentModel;
import kotlinx.coroutines.flow.Flow;

/**
 * A person's seasons and tournaments with the first tournament's statistics, and the statistics of
 * one tournament.
 */
public interface PersonStatisticsInteractor {
    Flow<StatisticsScreenContentModel> getTournamentStatistics(String id, String tournamentId);

    Flow<StatisticsScreenContentModel> getPersonStatistics(String id);
}
