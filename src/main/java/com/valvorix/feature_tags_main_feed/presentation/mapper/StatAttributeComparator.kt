/*
 * Orders rank entries by the position of their statAttribute in the given list. Attributes missing
 * from the list get index -1 and sort first. Entries with equal indices compare as 0.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import com.valvorix.common.common_models.domain.statistics.PlayerRankEntry
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

internal class StatAttributeComparator(
    private val attributes: List<PlayerStatAttribute>
) : Comparator<PlayerRankEntry> {
    override fun compare(o1: PlayerRankEntry, o2: PlayerRankEntry): Int {
        val index1 = attributes.indexOf(o1.statAttribute)
        val index2 = attributes.indexOf(o2.statAttribute)
        return compareValues(index1, index2)
    }
}
