/*
 * Handles every path whose first segment is blogs and always returns a link for it. The link kind
 * comes from checking the second-to-last segment against the sport ids and language codes.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports

class DeepLinkUaByBlogsParser {

    /**
     * Both lists are loaded on the first parse call and then cached without synchronisation,
     * because LazyThreadSafetyMode.NONE is used.
     */
    private val sportIds by lazy(LazyThreadSafetyMode.NONE) { Sports.ids() }
    private val languages by lazy(LazyThreadSafetyMode.NONE) { Languages.codes() }

    // /blogs/by
    fun parse(segments: List<String>): AppLink? {
        if (segments.firstOrNull() != "blogs") return null

        // For blogs/x/123 this reads x. A sport id gives a PostLink for that sport, a language
        // code gives the plain PostLink, and anything else is treated as a tag.
        val stringOrAttachedId = segments.getOrNull(segments.lastIndex - 1).orEmpty()
        return if (isSportId(stringOrAttachedId)) {
            AppLink.PostLink(stringOrAttachedId)
        } else {
            if (!isLanguage(stringOrAttachedId) && !isSportId(stringOrAttachedId)) {
                AppLink.PostsTagLink(stringOrAttachedId)
            } else AppLink.PostLink()
        }
    }

    private fun isSportId(id: String): Boolean {
        return id in sportIds
    }

    private fun isLanguage(id: String): Boolean {
        return id in languages
    }
}
