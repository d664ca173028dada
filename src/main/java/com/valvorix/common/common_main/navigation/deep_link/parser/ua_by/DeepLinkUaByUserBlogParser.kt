/*
 * Recognizes a user blog path, made of an optional language, then "blogs", then the blog id, and
 * returns a blog link holding that id, or null. Languages load once, on first use, without
 * synchronization.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import kotlin.LazyThreadSafetyMode

class DeepLinkUaByUserBlogParser {

    private val sportIds: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Sports.getSportIds() }
    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Languages.getLanguages() }

    fun parse(segments: List<String>): AppLink? {
        // index points at the segment expected to be "blogs". For example, [language, "blogs",
        // "42"] gives index 1 and lastIndex 2, so it matches, while ["blogs", "42", "x"] fails
        // because the id must be last.
        var index = 0
        if (this.isLanguage(segments.firstOrNull().orEmpty())) {
            index++
        }

        // "blogs" must be followed by the user id as the last segment; an empty list fails
        // getOrNull.
        if (segments.getOrNull(index) == BLOG_URL &&
            index + 1 == segments.lastIndex
        ) {
            return AppLink.BlogLink(blogId = segments.last())
        }
        return null
    }

    private fun isLanguage(language: String): Boolean {
        return language in this.languages
    }

    private companion object {
        const val BLOG_URL = "blogs"
    }
}
