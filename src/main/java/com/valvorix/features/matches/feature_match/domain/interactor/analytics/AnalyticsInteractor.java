package com.valvorix.features.matches.feature_match.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.match.TeamSide;
import com.valvorix.common.common_models.domain.table.TableCategory;
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton;
import com.valvorix.features.matches.feature_match.domain.model.BroadcastMessagesSort;

/**
 * Each method records one analytics event and returns nothing, so callers cannot tell whether it
 * was delivered.
 */
public interface AnalyticsInteractor {

    void trackPlayerClick(String playerId);

    void trackTeamClick(String teamId);

    void trackShowMore(String blockName);

    /**
     * homeAway gives the team side; type is passed through as a free-form string.
     */
    void trackTeamEvent(TeamSide homeAway, String playerId, String type);

    void trackTableCategory(TableCategory category);

    void trackTableOpen(String matchId);

    void trackSquadOpen(String matchId);

    void trackStatisticsOpen(String matchId);

    void trackMatchOpen(String matchId);

    void trackBroadcastOpen(String matchId);

    void trackBroadcastClick(String matchId);

    void trackBroadcastButton(BroadcastButton type);

    void trackBroadcastFilter(String matchId, boolean all);

    void trackSortChange(BroadcastMessagesSort sort);

    void trackLiveToggle(boolean enabled);

    /**
     * The only event here that takes no arguments.
     */
    void trackScreenView();
}
