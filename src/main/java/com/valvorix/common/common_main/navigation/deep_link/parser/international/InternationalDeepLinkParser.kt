/*
 * Matches three-segment paths whose middle segment is blogs and returns a comment link for the
 * post. For example, juventus/blogs/123 gives post id 123 with tag juventus, and any other shape
 * gives null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLink

class InternationalDeepLinkParser {

    // /{tag}/blogs/{postId}
    fun parseBlogs(segments: List<String>): AppLink? {
        if (segments.size == 3 && segments[GLOBAL_SEGMENT_PATH_INDEX] == "blogs") {
            val postId = segments.last()
            val tag = segments.first()
            return AppLink.PostCommentLink(postId = postId, tag = tag)
        }
        return null
    }

    private companion object {
        private const val GLOBAL_SEGMENT_PATH_INDEX = 1
    }
}
