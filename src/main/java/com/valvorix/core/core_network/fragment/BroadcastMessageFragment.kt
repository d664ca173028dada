/*
 * Holds one broadcast message as decoded by BroadcastMessageFragmentAdapter; id, matchTime and
 * text are always present, while icon type, match status, image and title may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.BroadcastMessageIconType
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus

/**
 * fragment BroadcastMessageFragment on BroadcastMessage { id iconType matchStatus matchTime: minute
 * image: picture { url size: meta { height width } } text title }
 */
data class BroadcastMessageFragment(
    val id: String,
    val iconType: BroadcastMessageIconType?,
    val matchStatus: BroadcastMessageMatchStatus?,
    val matchTime: String,
    val image: Image?,
    val text: String,
    val title: String?
) : Fragment.Data {
    data class Image(val url: Any?, val size: Size?)

    /**
     * width is a Float, although the adapter reads and writes it as a Double.
     */
    data class Size(val height: Int?, val width: Float?)
}
