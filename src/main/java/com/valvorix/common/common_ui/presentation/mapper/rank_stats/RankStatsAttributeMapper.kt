/*
 * Turns statistic enum values into display strings. Each method picks a string resource id with an
 * exhaustive when and resolves it through ResourceManager. Player and team statistics are separate
 * enums, but attributes with the same meaning share one resource, so changing such a text changes
 * both lists.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * The shown names of the ranked statistics.
 */
class RankStatsAttributeMapper(private val resourceManager: ResourceManager) {

    /**
     * The when is an argument expression, so it must cover every PlayerStatAttribute. Adding an
     * enum value stops compilation here until it is given a string, and there is no fallback text.
     */
    fun toPlayerTitle(attribute: PlayerStatAttribute): String =
        resourceManager.getString(
            when (attribute) {
            // Only the name is mapped here. The percent sign shown with this statistic's value is
            // added by the players bottom sheet mapper.
            PlayerStatAttribute.ACCURATE_PASSES_PCT -> R.string.stat_attribute_accurate_passes_pct
            PlayerStatAttribute.GOALS_AND_ASSISTS -> R.string.stat_attribute_goals_and_assists
            PlayerStatAttribute.TOTAL_GOALS -> R.string.stat_attribute_total_goals
            PlayerStatAttribute.TOTAL_ASSISTS -> R.string.stat_attribute_total_assists
            PlayerStatAttribute.TOTAL_ATT_ASSIST -> R.string.stat_attribute_total_att_assist
            // toTeamTitle uses this same resource, so player and team clean-sheet rankings show
            // the same title.
            PlayerStatAttribute.TOTAL_CLEAN_SHEET -> R.string.stat_attribute_total_clean_sheet
            PlayerStatAttribute.TOTAL_MINS_PLAYED -> R.string.stat_attribute_total_mins_played
            PlayerStatAttribute.TOTAL_ATT_PEN_GOAL -> R.string.stat_attribute_total_att_pen_goal
            PlayerStatAttribute.TOTAL_ATT_FREE_KICK_GOAL -> R.string.stat_attribute_total_att_free_kick_goal
            PlayerStatAttribute.TOTAL_GOALS_CONCEDED -> R.string.stat_attribute_total_goals_conceded
            PlayerStatAttribute.TOTAL_GOOD_HIGH_CLAIM -> R.string.stat_attribute_total_good_high_claim
            PlayerStatAttribute.TOTAL_PUNCHES -> R.string.stat_attribute_total_punches
            PlayerStatAttribute.TOTAL_LONG_GOALS -> R.string.stat_attribute_total_long_goals
            PlayerStatAttribute.TOTAL_WON_CONTEST -> R.string.stat_attribute_total_won_contest
            PlayerStatAttribute.TOTAL_WAS_FOULED -> R.string.stat_attribute_total_was_fouled
            PlayerStatAttribute.TOTAL_FOULS -> R.string.stat_attribute_total_fouls
            PlayerStatAttribute.TOTAL_RED_CARD -> R.string.stat_attribute_total_red_card
            PlayerStatAttribute.TOTAL_YELLOW_CARD -> R.string.stat_attribute_total_yellow_card
            PlayerStatAttribute.TOTAL_ACCURATE_CROSS -> R.string.stat_attribute_total_accurate_cross
            PlayerStatAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS -> R.string.stat_attribute_total_accurate_fwd_zone_pass
            PlayerStatAttribute.TOTAL_CHALLENGE_LOST -> R.string.stat_attribute_total_challenge_lost
            PlayerStatAttribute.TOTAL_DUELS_LOST -> R.string.stat_attribute_total_duels_lost
            PlayerStatAttribute.TOTAL_DUELS_WON -> R.string.stat_attribute_total_duels_won
            PlayerStatAttribute.TOTAL_SUB_ON -> R.string.stat_attribute_total_sub_on
            PlayerStatAttribute.TOTAL_SAVES -> R.string.stat_attribute_total_saves
            PlayerStatAttribute.TOTAL_SCORING_ATT -> R.string.stat_attribute_total_scoring_att
            PlayerStatAttribute.TOTAL_AERIAL_WON -> R.string.stat_attribute_total_aerial_won
            PlayerStatAttribute.TOTAL_INTERCEPTION -> R.string.stat_attribute_total_interception
            PlayerStatAttribute.TOTAL_WON_TACKLE -> R.string.stat_attribute_total_won_tackle
            PlayerStatAttribute.TOTAL_CLEARANCE -> R.string.stat_attribute_total_clearance
            PlayerStatAttribute.TOTAL_OFFSIDE -> R.string.stat_attribute_total_offside
            // Of the player attributes, only ACCURATE_PASSES_PCT gets a value suffix in the
            // players mapper, so this statistic's value is shown without one.
            PlayerStatAttribute.MINUTES_PLAYED_PER_GOAL -> R.string.stat_attribute_minutes_played_per_goal
            },
        )

    /**
     * Works like toPlayerTitle, with an exhaustive when over TeamStatAttribute. Clean sheets,
     * fouls, goals, goals conceded, offsides, red and yellow cards and was-fouled reuse the player
     * resources.
     */
    fun toTeamTitle(attribute: TeamStatAttribute): String =
        resourceManager.getString(
            when (attribute) {
            // Attempts conceded, crosses, passes and touches in the opposition box are the entries
            // here that no player attribute also uses.
            TeamStatAttribute.TOTAL_ATTEMPTS_CONCEDED -> R.string.stat_attribute_total_attempts_conceded
            TeamStatAttribute.TOTAL_CLEAN_SHEET -> R.string.stat_attribute_total_clean_sheet
            TeamStatAttribute.TOTAL_CROSS -> R.string.stat_attribute_total_cross
            TeamStatAttribute.TOTAL_FOULS -> R.string.stat_attribute_total_fouls
            TeamStatAttribute.TOTAL_GOALS -> R.string.stat_attribute_total_goals
            TeamStatAttribute.TOTAL_GOALS_CONCEDED -> R.string.stat_attribute_total_goals_conceded
            TeamStatAttribute.TOTAL_OFFSIDE -> R.string.stat_attribute_total_offside
            TeamStatAttribute.TOTAL_PASS -> R.string.stat_attribute_total_pass
            TeamStatAttribute.TOTAL_RED_CARD -> R.string.stat_attribute_total_red_card
            TeamStatAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX -> R.string.stat_attribute_total_touches_in_opposition_box
            TeamStatAttribute.TOTAL_WAS_FOULED -> R.string.stat_attribute_total_was_fouled
            TeamStatAttribute.TOTAL_YELLOW_CARD -> R.string.stat_attribute_total_yellow_card
            },
        )
}
