/*
 * Declares the transfers screen events; AnalyticsTrackerImpl turns each one into a named core
 * analytics event.
 */
package com.valvorix.features.tags.feature_tag_transfers.domen.analitics

/**
 * What a transfers screen reports about its use.
 */
interface AnalyticsTracker {
    fun trackScreenShown(statObjectId: String)

    fun trackFilterOpened()

    fun trackNewsTitleVisible()

    fun trackTransfersListEndReached()

    fun trackPlayerClick(playerId: String)

    fun trackLoadMore()

    fun trackRetryClick()
}
