/*
 * Handles every path whose first segment is news and always returns a link for it. The link kind
 * comes from checking the second-to-last segment against the sport ids and language codes.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports

class DeepLinkUaByNewsParser {

    /**
     * Both lists are loaded on the first parse call and then cached without synchronisation,
     * because LazyThreadSafetyMode.NONE is used.
     */
    private val sportIds by lazy(LazyThreadSafetyMode.NONE) { Sports.ids() }
    private val languages by lazy(LazyThreadSafetyMode.NONE) { Languages.codes() }

    // /news/by
    fun parse(segments: List<String>): AppLink? {
        if (segments.firstOrNull() != "news") return null

        // For news/x/77 this reads x. A sport id gives a NewsLink for that sport, a language code
        // gives the plain NewsLink, and anything else becomes a NewsTabLink for that tag.
        val stringOrAttachedId = segments.getOrNull(segments.lastIndex - 1).orEmpty()
        return if (isSportId(stringOrAttachedId)) {
            AppLink.NewsLink(stringOrAttachedId)
        } else {
            if (!isLanguage(stringOrAttachedId) && !isSportId(stringOrAttachedId)) {
                AppLink.NewsTabLink(stringOrAttachedId)
            } else AppLink.NewsLink()
        }
    }

    private fun isSportId(id: String): Boolean {
        return id in sportIds
    }

    private fun isLanguage(id: String): Boolean {
        return id in languages
    }
}
