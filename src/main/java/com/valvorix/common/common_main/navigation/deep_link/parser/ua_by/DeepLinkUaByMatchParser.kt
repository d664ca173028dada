/*
 * Returns a match-details link only when the path ends in "match" and the segment just before it
 * is a known sport id; any other path gives null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.core.core_network.wrapper.Sports

class DeepLinkUaByMatchParser {

    fun parse(segments: List<String>): AppLink? {
        return when {
            MATCH !in segments -> null
            // Example: a sport id followed by "match" passes, while a lone "match" fails because
            // getOrNull(-1) is null.
            segments.getOrNull(segments.lastIndex - 1)?.takeIf { it in Sports.getSportIds() } != null &&
                    segments.lastOrNull() == MATCH -> {
                AppLink.MatchDetailsLink()
            }

            else -> null
        }
    }

    private companion object {
        const val MATCH = "match"
    }
}
