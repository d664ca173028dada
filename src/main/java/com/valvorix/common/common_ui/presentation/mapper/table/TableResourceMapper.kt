/*
 * Turns table domain values into Android resource ids for display. Each tournament legend gets a
 * color and a string resource, and each rank change gets a string and a drawable. All four
 * functions are stateless `when` expressions on one object, so callers can use them in any order.
 * The color groups and the name groups differ, so two legends that share a color need not share a
 * label.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TournamentLegend

object TableResourceMapper {

    /**
     * Returns a color resource id. The `when` is an expression with no else branch, so it compiles
     * only while every legend is listed, and a new legend must be added to one of these groups.
     */
    fun getLegendColor(outcome: TournamentLegend) = when (outcome) {
        // Every legend within one group below resolves to the same color resource id.
        TournamentLegend.CHAMPIONS_LEAGUE,
        TournamentLegend.EIGHT_FINALS,
        TournamentLegend.FINAL_TOURNAMENT,
        TournamentLegend.CONMEBOL_LEBERTADORES,
        TournamentLegend.CAF_CHAMPIONS_LEAGUE,
        TournamentLegend.PROMOTION,
        TournamentLegend.AFC_CHAMPIONS_LEAGUE,
        TournamentLegend.CHAMPIONSHIP_ROUND,
            -> com.valvorix.common.common_resources.R.color.x

        TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION,
        TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF,
        TournamentLegend.PLAY_OFF,
        TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS,
        TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS,
            -> com.valvorix.common.common_resources.R.color.y

        TournamentLegend.EUROPA_LEAGUE,
        TournamentLegend.POSSIBLE_PLAY_OFF,
        TournamentLegend.CONMEBOL_SUDAMERICANA,
        TournamentLegend.CAF_CONFEDERATION_CUP,
        TournamentLegend.PROMOTION_PLAY_OFF,
            -> com.valvorix.common.common_resources.R.color.B

        TournamentLegend.EUROPA_LEAGUE_QUALIFICATION,
        TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF,
        TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS,
            -> com.valvorix.common.common_resources.R.color.C

        TournamentLegend.UEFA_CONFERENCE_LEAGUE,
        TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS,
        TournamentLegend.MIDDLE_PLAY_OFF,
            -> com.valvorix.common.common_resources.R.color.z

        // This legend is the only one mapped to its color resource.
        TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS -> com.valvorix.common.common_resources.R.color.A
        // RELEGATION_ROUND shares this color with RELEGATION_PLAY_OFF, while getLegendName gives
        // it the same label as RELEGATION instead.
        TournamentLegend.RELEGATION_PLAY_OFF,
        TournamentLegend.RELEGATION_ROUND,
            -> com.valvorix.common.common_resources.R.color.D

        TournamentLegend.RELEGATION -> com.valvorix.common.common_resources.R.color.E
    }

    /**
     * Returns a string resource id, mostly one per legend, and must list every legend in the same
     * way as getLegendColor.
     */
    fun getLegendName(outcome: TournamentLegend) = when (outcome) {
        TournamentLegend.CHAMPIONS_LEAGUE -> com.valvorix.common.common_strings.R.string.w0
        TournamentLegend.EIGHT_FINALS -> com.valvorix.common.common_strings.R.string.Y2
        TournamentLegend.FINAL_TOURNAMENT -> com.valvorix.common.common_strings.R.string.H2
        TournamentLegend.CONMEBOL_LEBERTADORES -> com.valvorix.common.common_strings.R.string.e1
        TournamentLegend.CAF_CHAMPIONS_LEAGUE -> com.valvorix.common.common_strings.R.string.c0
        TournamentLegend.PROMOTION -> com.valvorix.common.common_strings.R.string.F5
        TournamentLegend.AFC_CHAMPIONS_LEAGUE -> com.valvorix.common.common_strings.R.string.e
        TournamentLegend.CHAMPIONSHIP_ROUND -> com.valvorix.common.common_strings.R.string.y0
        TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION -> com.valvorix.common.common_strings.R.string.x0
        TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF -> com.valvorix.common.common_strings.R.string.I2
        TournamentLegend.PLAY_OFF -> com.valvorix.common.common_strings.R.string.x5
        TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS -> com.valvorix.common.common_strings.R.string.f1
        TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS -> com.valvorix.common.common_strings.R.string.f
        TournamentLegend.EUROPA_LEAGUE -> com.valvorix.common.common_strings.R.string.D2
        TournamentLegend.POSSIBLE_PLAY_OFF -> com.valvorix.common.common_strings.R.string.A5
        TournamentLegend.CONMEBOL_SUDAMERICANA -> com.valvorix.common.common_strings.R.string.g1
        TournamentLegend.CAF_CONFEDERATION_CUP -> com.valvorix.common.common_strings.R.string.d0
        TournamentLegend.PROMOTION_PLAY_OFF -> com.valvorix.common.common_strings.R.string.G5
        // These two legends share one label here and one color in getLegendColor, so they get
        // identical legend entries.
        TournamentLegend.EUROPA_LEAGUE_QUALIFICATION,
        TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF,
            -> com.valvorix.common.common_strings.R.string.E2

        TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS -> com.valvorix.common.common_strings.R.string.h1
        TournamentLegend.UEFA_CONFERENCE_LEAGUE -> com.valvorix.common.common_strings.R.string.V7
        TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS -> com.valvorix.common.common_strings.R.string.X7
        TournamentLegend.MIDDLE_PLAY_OFF -> com.valvorix.common.common_strings.R.string.q4
        TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS -> com.valvorix.common.common_strings.R.string.W7
        TournamentLegend.RELEGATION_PLAY_OFF -> com.valvorix.common.common_strings.R.string.X5
        // RELEGATION_ROUND and RELEGATION share this label even though getLegendColor maps them to
        // different colors.
        TournamentLegend.RELEGATION_ROUND,
        TournamentLegend.RELEGATION,
            -> com.valvorix.common.common_strings.R.string.W5
    }

    /**
     * Gives the string resource for a rank change, with a separate label for each of the three
     * values.
     */
    fun getRankChangeName(rankChange: TableRankChange) = when (rankChange) {
        TableRankChange.UP -> com.valvorix.common.common_strings.R.string.M5
        TableRankChange.DOWN -> com.valvorix.common.common_strings.R.string.K5
        TableRankChange.STAYED -> com.valvorix.common.common_strings.R.string.L5
    }

    /**
     * Gives the drawable for a rank change, so a caller can pair it with getRankChangeName for the
     * same value and get a matching icon and label.
     */
    fun getRankChangeIcon(rankChange: TableRankChange) = when (rankChange) {
        TableRankChange.UP -> com.valvorix.common.common_resources.R.drawable.B0
        TableRankChange.DOWN -> com.valvorix.common.common_resources.R.drawable.z0
        TableRankChange.STAYED -> com.valvorix.common.common_resources.R.drawable.A0
    }
}
