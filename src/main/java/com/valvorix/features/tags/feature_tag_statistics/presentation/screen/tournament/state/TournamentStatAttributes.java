/*
 * Holds two fixed, ordered attribute lists, thirty player attributes and twelve team attributes,
 * reached through the single INSTANCE; the class is package-private, so only code in this state
 * package can use it.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state;

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute;
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class TournamentStatAttributes {
    /**
     * Declared before the lists, so it is built first during class setup; its empty constructor
     * touches neither list, so that order does no harm.
     */
    public static final TournamentStatAttributes INSTANCE = new TournamentStatAttributes();
    /**
     * Built once when the class loads; list order is iteration order, and every getter call
     * returns this same object.
     */
    private static final List<PlayerStatAttribute> playerAttributes = CollectionsKt.listOf(new PlayerStatAttribute[]{PlayerStatAttribute.ACCURATE_PASSES_PCT, PlayerStatAttribute.GOALS_AND_ASSISTS, PlayerStatAttribute.TOTAL_GOALS, PlayerStatAttribute.TOTAL_ASSISTS, PlayerStatAttribute.TOTAL_ATT_ASSIST, PlayerStatAttribute.TOTAL_MINS_PLAYED, PlayerStatAttribute.TOTAL_ATT_PEN_GOAL, PlayerStatAttribute.TOTAL_ATT_FREE_KICK_GOAL, PlayerStatAttribute.TOTAL_GOALS_CONCEDED, PlayerStatAttribute.TOTAL_LONG_GOALS, PlayerStatAttribute.TOTAL_WON_CONTEST, PlayerStatAttribute.TOTAL_WAS_FOULED, PlayerStatAttribute.TOTAL_FOULS, PlayerStatAttribute.TOTAL_RED_CARD, PlayerStatAttribute.TOTAL_YELLOW_CARD, PlayerStatAttribute.TOTAL_ACCURATE_CROSS, PlayerStatAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS, PlayerStatAttribute.TOTAL_CHALLENGE_LOST, PlayerStatAttribute.TOTAL_DUELS_LOST, PlayerStatAttribute.TOTAL_DUELS_WON, PlayerStatAttribute.TOTAL_SUB_ON, PlayerStatAttribute.TOTAL_SCORING_ATT, PlayerStatAttribute.TOTAL_AERIAL_WON, PlayerStatAttribute.TOTAL_INTERCEPTION, PlayerStatAttribute.TOTAL_WON_TACKLE, PlayerStatAttribute.TOTAL_CLEARANCE, PlayerStatAttribute.TOTAL_OFFSIDE, PlayerStatAttribute.TOTAL_GOOD_HIGH_CLAIM, PlayerStatAttribute.TOTAL_CLEAN_SHEET, PlayerStatAttribute.TOTAL_SAVES});
    /**
     * Team list: eight entries share their names with player entries (goals, clean sheet, goals
     * conceded, both cards, offside, fouls, fouls suffered), and four are team-only: passes,
     * attempts conceded, crosses and touches in the opposition box.
     */
    private static final List<TeamStatAttribute> teamAttributes = CollectionsKt.listOf(new TeamStatAttribute[]{TeamStatAttribute.TOTAL_GOALS, TeamStatAttribute.TOTAL_CLEAN_SHEET, TeamStatAttribute.TOTAL_GOALS_CONCEDED, TeamStatAttribute.TOTAL_RED_CARD, TeamStatAttribute.TOTAL_YELLOW_CARD, TeamStatAttribute.TOTAL_OFFSIDE, TeamStatAttribute.TOTAL_PASS, TeamStatAttribute.TOTAL_FOULS, TeamStatAttribute.TOTAL_WAS_FOULED, TeamStatAttribute.TOTAL_ATTEMPTS_CONCEDED, TeamStatAttribute.TOTAL_CROSS, TeamStatAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX});

    private TournamentStatAttributes() {
    }

    /**
     * Returns the shared list itself, not a copy, so every caller sees the same thirty entries in
     * the same order.
     */
    public final List<PlayerStatAttribute> getPlayerAttributes() {
        return playerAttributes;
    }

    public final List<TeamStatAttribute> getTeamAttributes() {
        return teamAttributes;
    }
}
