/*
 * Orders match teasers by start time, earliest first, by passing both startTime values to
 * compareValues.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.mapper

import com.valvorix.common.common_models.domain.match.TeaserMatchModel

class MatchStartTimeComparator : Comparator<TeaserMatchModel> {
    override fun compare(o1: TeaserMatchModel, o2: TeaserMatchModel): Int {
        return compareValues(o1.startTime, o2.startTime)
    }
}
