/*
 * Holds the decoded result of the BroadcastFragment selection: an optional paging cursor, the
 * current messages and a list of updates, each of which wraps a BroadcastMessageFragment next to
 * its __typename.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType

/**
 * fragment BroadcastFragment on Broadcast { cursor messages { __typename ...BroadcastMessageFragment }
 * updates { message { __typename ...BroadcastMessageFragment } messageID updateType: type } }
 */
data class BroadcastFragment2(
    val cursor: String?,
    val messages: List<Message>,
    val updates: List<Update>
) : Fragment.Data {
    data class Message(val __typename: String, val broadcastMessageFragment: BroadcastMessageFragment)

    /**
     * Only messageID is required here; the wrapped message and its update type may both be null.
     */
    data class Update(val message: Message1?, val messageID: String, val updateType: BroadcastMessageUpdateType?)

    data class Message1(val __typename: String, val broadcastMessageFragment: BroadcastMessageFragment)
}
