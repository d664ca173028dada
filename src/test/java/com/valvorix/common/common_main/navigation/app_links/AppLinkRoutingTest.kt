/*
 * Runs AppLinkParser over a DeepLinkNavigator built from every path parser, then
 * AppLinksHandlerImpl over that parser with a recording navigator. Each link is an ACTION_VIEW
 * intent for an https address on the main host. A path no table parser accepts falls through to
 * the parser's route patterns. A path that matches nothing becomes a bare screen link. The handler
 * cases feed links with different cold-start and live-app flags and read back which navigator
 * method ran.
 */
package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkNavigator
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
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeHolderImpl
import com.valvorix.core.core_navigation_api.AppNavigator
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The deep-link rules as the app joins them: the routing table of parsers first, then the
 * parser's own fallback patterns, then the handler that turns a link into navigator calls.
 */
@RunWith(RobolectricTestRunner::class)
class AppLinkRoutingTest {

    /**
     * The same holder's app type also goes to the international tag parser, so both see one type.
     */
    private val appTypeHolder = AppTypeHolderImpl(AppType.AC_MILAN, "ac-milan")
    /**
     * The parsers are passed positionally, so each must stay in its constructor slot.
     */
    private val parser = AppLinkParser(
        DeepLinkNavigator(
            DeepLinkUaByTagParser(),
            DeepLinkUaByBlogsParser(),
            DeepLinkIntTagParser(appTypeHolder.appType),
            DeepLinkParser(),
            InternationalDeepLinkParser(),
            InternationalDeepLinkTagParser(),
            DeepLinkUaByNewsParser(),
            DeepLinkUaByMatchParser(),
            DeepLinkUaByTagTabsParser(),
            DeepLinkUaByPostParser(),
            DeepLinkUaByUserBlogParser(),
        ),
        appTypeHolder,
    )

    /**
     * Defaults to the main host; a case that needs another host passes it explicitly.
     */
    private fun parse(path: String, host: String = "sportsportal.example") =
        parser.parseIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://$host/$path")))

    @Test
    fun linksOfOtherHostsAreNotHandled() {
        // A subdomain of the main host is rejected, and a null intent yields null rather than
        // throwing.
        assertNull(parse("football/news", host = "ua.sportsportal.example"))
        assertNull(parser.parseIntent(null))
    }

    @Test
    fun routingTableParsersComeFirst() {
        // Each path shape is claimed by a table parser. A profile path yields the id after
        // profile. The blogs path takes its middle segment as the tag. A trailing stat segment
        // makes a statistics link for the leading tag. A sport, blogs and id path makes a post
        // link.
        assertEquals("231", (parse("spbr/profile/231") as AppLink.ProfileLink).profileId)
        assertEquals("juventus", (parse("blogs/juventus/by") as AppLink.PostsTagLink).tagId)
        assertTrue(parse("football/match") is AppLink.MatchDetailsLink)
        assertEquals("messi", (parse("messi/stat") as AppLink.StatisticsLink).tagId)
        assertEquals("123", (parse("football/blogs/123") as AppLink.PostCommentLink).postId)
    }

    @Test
    fun unmatchedPathsFallBackToTheRoutePatterns() {
        // The news pattern puts the sport segment into newsId. A numeric match segment becomes a
        // match id. Live and a date string become match details carrying the live flag or the
        // date.
        assertEquals("football", (parse("football/news") as AppLink.NewsLink).newsId)
        assertEquals("777", (parse("football/match/777") as AppLink.MatchLink).matchId)
        assertTrue((parse("football/match/live") as AppLink.MatchDetailsLink).live)
        assertEquals("2024-05-01", (parse("football/match/2024-05-01") as AppLink.MatchDetailsLink).date)
        // Nothing matches: a bare screen link, so the main screen opens.
        assertTrue(parse("a/b/c/d/e/f/g") is AppLink.ScreenLink)
    }

    @Test
    fun aLanguageSportAndSectionLinkOpensThatSection() {
        // A leading language segment is skipped, so the sport and section resolve as they would
        // without it.
        assertEquals("football", (parse("ru/football/news") as AppLink.NewsLink).newsId)
        assertTrue(parse("ru/football/match") is AppLink.MatchDetailsLink)
    }

    @Test
    fun aUsersBlogLinkOpensThatBlog() {
        // Under a language prefix, blogs followed by one id is a user's blog rather than a post.
        assertEquals("123", (parse("ru/blogs/123") as AppLink.BlogLink).blogId)
    }

    @Test
    fun ampAndBookmakersLinks() {
        // "amp" reads as the blogs host segment.
        assertEquals("456", (parse("amp/blogs/123/456") as AppLink.PostCommentLink).postId)
        val url = "https://sportsportal.example/by/betting/bookmakers"
        // The betting path is not turned into a screen; the whole address comes back unchanged as
        // a URL link.
        assertEquals(url, (parser.parseIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url))) as AppLink.UrlLink).url)
    }

    @Test
    fun handlerOpensTargetsOnColdStartAndHandsMainScreenLinksToLiveApp() {
        val calls = mutableListOf<String>()
        // Logs every navigator call as the method name followed by its argument list, and returns
        // null. The checks can then compare strings such as openPost[123, null].
        val navigator = Proxy.newProxyInstance(AppNavigator::class.java.classLoader, arrayOf(AppNavigator::class.java)) { _, method, args ->
            calls += method.name + args.orEmpty().toList()
            null
        } as AppNavigator
        val handler = AppLinksHandlerImpl(parser, navigator, "links.sportsportal.example", appTypeHolder)
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val handedToLiveApp = mutableListOf<Any?>()
        // The first lambda ignores its arguments. The second collects whatever handleUrl hands to
        // a running main screen.
        fun open(path: String, cleanLaunch: Boolean, live: Boolean) = handler.handleUrl(
            "https://sportsportal.example/$path", cleanLaunch, live, activity, { _, _ -> }, { handedToLiveApp += it }
        )

        // On a cold start the post opens through the clear-launch variant. With the app live it
        // uses plain openPost. Both get id 123 and a null second argument.
        assertTrue(open("football/blogs/123", cleanLaunch = true, live = false))
        assertEquals("openPostFromDeepLinkClearLaunch[123, null]", calls.last())
        assertTrue(open("football/blogs/123", cleanLaunch = false, live = true))
        assertEquals("openPost[123, null]", calls.last())

        // A live main screen gets the match item instead of a new main screen.
        assertTrue(open("football/match/live", cleanLaunch = false, live = true))
        // With the main screen live, the match details link is wrapped in an enabled
        // AppLinkWithTimestamp and handed over. No navigator call is added, so the count stays at
        // the two post calls.
        assertTrue((handedToLiveApp.single() as AppLinkWithTimestamp).isEnabled)
        assertEquals(2, calls.size)
        // Without a live app the same link navigates to the main screen instead.
        assertTrue(open("football/match/live", cleanLaunch = false, live = false))
        assertTrue(calls.last().startsWith("navigateToMainScreen"))

        // A bare screen link is not taken by handleUrl.
        assertFalse(open("a/b/c/d/e/f/g", cleanLaunch = true, live = false))
    }
}
