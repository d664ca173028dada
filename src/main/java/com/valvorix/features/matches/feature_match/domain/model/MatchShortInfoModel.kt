/*
 * Short match information: tour, stadium, an optional tournament tag and a private country. It
 * uses the match id as its ContentItem id. equals, hashCode and toString cover all five fields,
 * including the private ones.
 */
package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.tags.MatchTags

class MatchShortInfoModel(
    private val matchId: String,
    private val country: String,
    val tour: String,
    val tournament: MatchTags?,
    val stadium: String,
) : ContentItem(matchId) {
    /**
     * country takes part in equality even though it is private. Two matches that differ only by
     * country compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchShortInfoModel) return false

        if (matchId != other.matchId) return false
        if (country != other.country) return false
        if (tour != other.tour) return false
        if (tournament != other.tournament) return false
        if (stadium != other.stadium) return false

        return true
    }

    override fun hashCode(): Int {
        var result = matchId.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + tour.hashCode()
        // A null tournament contributes 0, so null is handled without a call on it. It stays
        // consistent with equals, where two nulls compare equal.
        result = 31 * result + (tournament?.hashCode() ?: 0)
        result = 31 * result + stadium.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchShortInfoModel(" +
            "matchId=$matchId, " +
            "country=$country, " +
            "tour=$tour, " +
            "tournament=$tournament, " +
            "stadium=$stadium" +
            ")"
    }
}
