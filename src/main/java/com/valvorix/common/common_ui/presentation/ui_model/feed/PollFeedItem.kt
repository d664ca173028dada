/*
 * Shared contract of the poll widget row types, exposing only pollId.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

/**
 * A row of a poll widget in a feed; every row belongs to the poll with [pollId].
 */
interface PollFeedItem {
    val pollId: String
}
