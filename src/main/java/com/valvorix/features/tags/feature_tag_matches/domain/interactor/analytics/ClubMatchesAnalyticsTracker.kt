/*
 * Analytics events of the tag matches screens: a programmatic ad shown or clicked, identified by
 * ad unit id, and the tag calendar screen opened for a tag of a given category.
 */
package com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory

interface ClubMatchesAnalyticsTracker {
    fun sendProgrammaticAdShown(adUnitId: String)

    fun sendProgrammaticAdClick(adUnitId: String)

    fun trackTagCalendarScreen(tagId: String, tagCategory: TagCategory)
}
