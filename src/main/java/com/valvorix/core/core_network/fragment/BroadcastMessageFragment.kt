package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.BroadcastMessageIconType
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus

/**
 * fragment BroadcastMessageFragment on BroadcastMessage { id iconType matchStatus minute picture {
 * url meta { height width } } text title }
 */
data class BroadcastMessageFragment(
    val id: String,
    val iconType: BroadcastMessageIconType?,
    val matchStatus: BroadcastMessageMatchStatus?,
    val minute: String?,
    val picture: Picture?,
    val text: String?,
    val title: String?
) : Fragment.Data {
    data class Picture(val url: Any?, val meta: Meta?)

    data class Meta(val height: Int?, val width: Int?)
}
