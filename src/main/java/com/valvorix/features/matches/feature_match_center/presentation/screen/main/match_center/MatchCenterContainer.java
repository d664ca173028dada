package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center;

/**
 * Declares the commands a match-center container takes: refresh, and select a match, a tab
 * position or a date.
 */
public interface MatchCenterContainer {
    void refresh();

    void selectMatch(long matchId);

    void selectTab(int position);

    void setDate(long date);
}
