package com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics;

/**
 * Ad events go by the ad unit id, screen views by the tag id.
 */
public interface PersonStatisticsAnalyticsInteractor {
    void screenShown(String tagId);

    void adClicked(String adUnitId);

    void adShown(String adUnitId);

    void trackTeamClicked(String displayName);
}
