/*
 * Keeps two fixed, ordered lists of player statistic attributes: a short summary list and a full
 * list. Both are built once, when the class is first loaded, and every caller shares them through
 * the single INSTANCE. Each of the five summary attributes also appears in the full list, so the
 * summary is a subset of the full set. The order of entries in each list is the only order these
 * getters ever return.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen;

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class SquadStatAttributes {

    public static final SquadStatAttributes INSTANCE = new SquadStatAttributes();

    /**
     * Five entries. Kotlin's listOf keeps them in the order written here.
     */
    private static final List<PlayerStatAttribute> summaryAttributes = CollectionsKt.listOf(new PlayerStatAttribute[]{PlayerStatAttribute.TOTAL_GOALS, PlayerStatAttribute.TOTAL_ASSISTS, PlayerStatAttribute.TOTAL_CLEAN_SHEET, PlayerStatAttribute.TOTAL_DUELS_WON, PlayerStatAttribute.TOTAL_ATT_ASSIST});

    /**
     * Thirty entries, ordered as written, with no duplicates. It includes all five summary
     * attributes at different positions.
     */
    private static final List<PlayerStatAttribute> allAttributes = CollectionsKt.listOf(new PlayerStatAttribute[]{PlayerStatAttribute.ACCURATE_PASSES_PCT, PlayerStatAttribute.GOALS_AND_ASSISTS, PlayerStatAttribute.TOTAL_GOALS, PlayerStatAttribute.TOTAL_ASSISTS, PlayerStatAttribute.TOTAL_ATT_ASSIST, PlayerStatAttribute.TOTAL_MINS_PLAYED, PlayerStatAttribute.TOTAL_ATT_PEN_GOAL, PlayerStatAttribute.TOTAL_ATT_FREE_KICK_GOAL, PlayerStatAttribute.TOTAL_LONG_GOALS, PlayerStatAttribute.TOTAL_WON_CONTEST, PlayerStatAttribute.TOTAL_WAS_FOULED, PlayerStatAttribute.TOTAL_FOULS, PlayerStatAttribute.TOTAL_RED_CARD, PlayerStatAttribute.TOTAL_YELLOW_CARD, PlayerStatAttribute.TOTAL_ACCURATE_CROSS, PlayerStatAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS, PlayerStatAttribute.TOTAL_CHALLENGE_LOST, PlayerStatAttribute.TOTAL_DUELS_LOST, PlayerStatAttribute.TOTAL_DUELS_WON, PlayerStatAttribute.TOTAL_SUB_ON, PlayerStatAttribute.TOTAL_SCORING_ATT, PlayerStatAttribute.TOTAL_AERIAL_WON, PlayerStatAttribute.TOTAL_INTERCEPTION, PlayerStatAttribute.TOTAL_WON_TACKLE, PlayerStatAttribute.TOTAL_CLEARANCE, PlayerStatAttribute.TOTAL_OFFSIDE, PlayerStatAttribute.TOTAL_GOALS_CONCEDED, PlayerStatAttribute.TOTAL_GOOD_HIGH_CLAIM, PlayerStatAttribute.TOTAL_CLEAN_SHEET, PlayerStatAttribute.TOTAL_SAVES});

    private SquadStatAttributes() {
    }

    /**
     * Returns the same shared list object on every call, so callers see one common instance.
     */
    public final List<PlayerStatAttribute> getAllAttributes() {
        return allAttributes;
    }

    /**
     * Like getAllAttributes, this returns the shared five-entry list rather than building a new
     * one.
     */
    public final List<PlayerStatAttribute> getSummaryAttributes() {
        return summaryAttributes;
    }
}
