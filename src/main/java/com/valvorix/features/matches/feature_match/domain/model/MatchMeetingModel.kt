/*
 * Carries the head-to-head record of two teams: their logos and the counts of home wins, away wins
 * and draws. The given id is passed to ContentItem. equals, hashCode and toString are written by
 * hand over all six fields.
 */
package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem

class MatchMeetingModel(
    private val id: String,
    val homeTeamLogo: String,
    val awayTeamLogo: String,
    val homeTeamWins: Int,
    val awayTeamWins: Int,
    val draws: Int,
) : ContentItem(id) {
    /**
     * Two records with identical logos and counts but different ids are not equal. When adding a
     * field, update equals, hashCode and toString together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchMeetingModel) return false

        if (id != other.id) return false
        if (homeTeamLogo != other.homeTeamLogo) return false
        if (awayTeamLogo != other.awayTeamLogo) return false
        if (homeTeamWins != other.homeTeamWins) return false
        if (awayTeamWins != other.awayTeamWins) return false
        if (draws != other.draws) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, each step multiplying by 31 and adding the
        // next hash, so equal objects get equal hashes. Int overflow just wraps.
        var result = id.hashCode()
        result = 31 * result + homeTeamLogo.hashCode()
        result = 31 * result + awayTeamLogo.hashCode()
        result = 31 * result + homeTeamWins
        result = 31 * result + awayTeamWins
        result = 31 * result + draws
        return result
    }

    override fun toString(): String {
        return "MatchMeetingModel(" +
            "id=$id, " +
            "homeTeamLogo=$homeTeamLogo, " +
            "awayTeamLogo=$awayTeamLogo, " +
            "homeTeamWins=$homeTeamWins, " +
            "awayTeamWins=$awayTeamWins, " +
            "draws=$draws" +
            ")"
    }
}
