/*
 * Declares analytics hooks: a named event with a boolean value, filter clearing, and screen
 * opening and closing.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics;

public interface AllMatchesAnalyticsInteractor {
    void logEvent(String eventName, boolean value);

    void onFilterCleared();

    void onScreenClosed();

    void onScreenOpened();
}
