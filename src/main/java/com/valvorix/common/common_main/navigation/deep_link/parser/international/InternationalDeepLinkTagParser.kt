/*
 * Matches three-segment paths whose middle segment is news and returns a comment link for the
 * article. For example, juventus/news/55 gives news id 55 with tag juventus, and any other shape
 * gives null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLink

class InternationalDeepLinkTagParser {

    // /{tag}/news/{newsId}
    fun parseNews(segments: List<String>): AppLink? {
        if (segments.size == 3 && segments[GLOBAL_SEGMENT_PATH_INDEX] == "news") {
            val newsId = segments.last()
            val tag = segments.first()
            return AppLink.NewsCommentLink(newsId = newsId, tag = tag)
        }
        return null
    }

    private companion object {
        private const val GLOBAL_SEGMENT_PATH_INDEX = 1
    }
}
