package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_utils.extension.indexOfFirstMatch
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports

class DeepLinkUaByPostParser {

    private val sportIds by lazy(LazyThreadSafetyMode.NONE) { Sports.ids() }
    private val languages by lazy(LazyThreadSafetyMode.NONE) { Languages.codes() }


    // Finds a post id placed after a "blogs" segment
    fun parse(segments: List<String>): AppLink? {
        var link: AppLink.PostCommentLink? = null

        val blogsSegmentIndex = segments.indexOfFirstMatch { it == "blogs" }
        // -1 is treated as no "blogs" segment; "blogs" as the last segment leaves no post id.
        if (blogsSegmentIndex == -1 || blogsSegmentIndex == segments.lastIndex) return null

        // When "blogs" is first there is no previous segment, and the index-0 check below admits
        // that path.
        val previousSegment = segments.getOrElse(blogsSegmentIndex - 1) { "" }
        // Case 1: If the previous segment is a valid sport or betting and only the post id follows the blog segment
        if (isBettingOrSport(previousSegment) && segments.lastIndex - blogsSegmentIndex == 1) {
            // E.g. {sport}/blogs/{postId}: exactly one segment after "blogs".
            link = AppLink.PostCommentLink(segments.last())
        }
        // Case 2: If the previous segment is a language part of host or the first segment is 'blogs'
        else if (isLanguage(previousSegment) || blogsSegmentIndex == 0) {
            // Case: blogs + one more segment + postId
            if (segments.lastIndex - blogsSegmentIndex == 2) {
                // E.g. {language}/blogs/{any}/{postId}: exactly two segments after "blogs"; other
                // lengths stay null.
                link = AppLink.PostCommentLink(segments.last())
            }
        }

        return link
    }

    private fun isLanguage(id: String): Boolean {
        return id in languages
    }

    private fun isBettingOrSport(id: String): Boolean {
        return id == "betting" || id in sportIds
    }
}
