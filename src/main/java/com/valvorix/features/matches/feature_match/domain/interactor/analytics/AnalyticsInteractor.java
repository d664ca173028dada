/*
 * Declares the callbacks the match screens use to report user actions, such as opening a match,
 * switching tabs or sort order, tapping broadcast buttons, and ad impressions and clicks. Every
 * method returns void, so callers get nothing back to check.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.match.TeamSide;
import com.valvorix.common.common_models.domain.table.TableCategory;
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton;
import com.valvorix.features.matches.feature_match.domain.model.BroadcastMessagesSort;

public interface AnalyticsInteractor {

    void onMatchScreenOpened(String matchId);

    void onMatchStatisticsOpened(String matchId);

    /**
     * The boolean only tells which of two tabs was chosen; callers pass the match id with it.
     */
    void onMatchTabSelected(String matchId, boolean isLastMatches);

    void onMatchEventTabToggled(boolean isMatchEvent);

    void onPersonSelected(String personId);

    void onProgrammaticAdShown(String adUnitId);

    void onProgrammaticAdClick(String adUnitId);

    void onMatchTableOpened(String matchId);

    void onTableCategorySelected(TableCategory side);

    void trackShowMoreBroadcast();

    void onBroadcastSortChanged(BroadcastMessagesSort sort);

    void onBroadcastButtonClick(BroadcastButton button);

    /**
     * Both team ids are passed with the chosen side, so an implementation does not need to look
     * them up.
     */
    void onTeamSideSelected(TeamSide teamSide, String homeTeamId, String awayTeamId);

    void onTeamOpened(String teamId);

    void onPersonClick(String personId);

    void onTeamClick(String teamId);
}
