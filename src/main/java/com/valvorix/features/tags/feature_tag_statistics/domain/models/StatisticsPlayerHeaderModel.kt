/*
 * Holds a player's totals as a list row, with equality based on content so that rows with the same
 * three numbers compare equal.
 */
package com.valvorix.features.tags.feature_tag_statistics.domain.models

import com.valvorix.common.common_models.domain.ContentItem
import java.util.UUID

/**
 * Each instance gets a fresh random UUID as its ContentItem id, so two headers with identical
 * totals carry different ids.
 */
class StatisticsPlayerHeaderModel(val totalMinutesPlayed: Int, val totalGoals: Int, val totalAssists: Int) :
    ContentItem(UUID.randomUUID().toString()) {
    override fun toString(): String {
        return "StatisticsPlayerHeaderModel(totalMinutesPlayed=$totalMinutesPlayed, totalGoals=$totalGoals, totalAssists=$totalAssists)"
    }

    /**
     * Compares only the three totals and ignores the random id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatisticsPlayerHeaderModel) return false

        if (totalMinutesPlayed != other.totalMinutesPlayed) return false
        if (totalGoals != other.totalGoals) return false
        if (totalAssists != other.totalAssists) return false

        return true
    }

    /**
     * For totals 90, 1 and 0 the result is (90*31+1)*31+0 = 86521.
     */
    override fun hashCode(): Int {
        var result = totalMinutesPlayed
        result = 31 * result + totalGoals
        result = 31 * result + totalAssists
        return result
    }
}
