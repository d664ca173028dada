package com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics;

/**
 * Player and team clicks are tracked by display name rather than by id.
 */
public interface PersonStatisticsAnalyticsInteractor {
    void trackPlayerClicked(String displayName);

    void trackScreenOpened(String entryPoint);

    void trackTabSelected(String selectedTab);

    void trackTeamClicked(String displayName);
}
