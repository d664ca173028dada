/*
 * Analytics events for the links a tag header offers.
 */
package com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics

interface TagsHeaderAnalyticsInteractor {
    fun trackOpenTable(tournamentId: String)

    fun trackOpenCalendar(tournamentId: String)

    fun trackOpenTag(tagId: String)
}
