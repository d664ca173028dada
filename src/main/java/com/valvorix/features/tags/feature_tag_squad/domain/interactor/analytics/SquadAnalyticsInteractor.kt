/*
 * Contract for reporting that the squad screen was shown for a tag.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics

interface SquadAnalyticsInteractor {

    fun trackScreenShown(tagId: String)
}
