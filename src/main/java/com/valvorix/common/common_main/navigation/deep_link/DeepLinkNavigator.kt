/*
 * Maps a link's host and path segments to an AppLink by asking parsers in a fixed order and
 * returning the first non-null result. A profile path is checked before the host, so it wins on
 * every host. The host then picks either a three-parser chain or a seven-parser chain. The order
 * inside each elvis chain decides which link a path gets, and null means nothing matched.
 */
package com.valvorix.common.common_main.navigation.deep_link

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.InternationalDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.InternationalDeepLinkTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByBlogsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByNewsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByPostParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagTabsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByUserBlogParser

class DeepLinkNavigator(
    private val uaByTagParser: DeepLinkUaByTagParser,
    private val uaByBlogsParser: DeepLinkUaByBlogsParser,
    private val deepLinkIntTagParser: DeepLinkIntTagParser,
    private val deepLinkProfileParser: DeepLinkParser,
    private val deepLinkIntBlogParser: InternationalDeepLinkParser,
    private val deepLinkIntNewsParser: InternationalDeepLinkTagParser,
    private val deepLinkUaByNewsParser: DeepLinkUaByNewsParser,
    private val deepLinkUaByMatchParser: DeepLinkUaByMatchParser,
    private val deepLinkUaByTagTabsParser: DeepLinkUaByTagTabsParser,
    private val deepLinkUaByPostParser: DeepLinkUaByPostParser,
    private val deepLinkUaByUserBlogParser: DeepLinkUaByUserBlogParser,
) : DeepLinkRouter {

    override fun resolve(host: String, segments: List<String>): AppLink? {
        deepLinkProfileParser.parseProfile(segments)?.let { return it }

        return when (host) {
            // With three segments the tag parser matches only when the middle segment is a tag
            // folder such as clubs. So juventus/blogs/123 falls through to the blog parser, and
            // juventus/news/123 to the news parser.
            INTERNATIONAL_HOST -> {
                deepLinkIntTagParser.parse(segments)
                    ?: deepLinkIntBlogParser.parseBlogs(segments)
                    ?: deepLinkIntNewsParser.parseNews(segments)
            }

            else -> {
                // The blogs parser returns a link for every path whose first segment is blogs, and
                // the news parser does the same for news. The parsers after each of them therefore
                // only receive paths that begin with something else.
                uaByBlogsParser.parse(segments)
                    ?: deepLinkUaByPostParser.parse(segments)
                    ?: deepLinkUaByUserBlogParser.parse(segments)
                    ?: deepLinkUaByNewsParser.parse(segments)
                    ?: deepLinkUaByMatchParser.parse(segments)
                    ?: uaByTagParser.parse(segments)
                    ?: deepLinkUaByTagTabsParser.parse(segments)
            }
        }
    }

    private companion object {
        private const val INTERNATIONAL_HOST = "sports-portal.example"
    }
}
