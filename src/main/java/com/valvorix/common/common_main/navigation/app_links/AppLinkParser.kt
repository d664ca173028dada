/*
 * Turns incoming Android intents and Firebase Dynamic Links into AppLink navigation targets.
 * parseIntent first filters by host, then tries the bookmakers pattern, then either the AMP path
 * handling or the plain route parser. handleDynamicLink resolves the link asynchronously and
 * reports it through two callbacks. Both paths end in parseRoute, which asks DeepLinkRouter first
 * and only then falls back to the ordered segment-pattern table in resolveRoute. The lazily loaded
 * sport and language lists are the only state the parsing methods share.
 */
package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.valvorix.common.common_main.navigation.app_links.AppLink.BlogLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.CalendarLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.CareerLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.MainTabLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.MatchDetailsLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.MatchLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.NewsCommentLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.NewsLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.NewsTabLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.PostCommentLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.PostLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.PostsTabLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.ProfileLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.ScreenLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.SquadLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.StatisticsLink
import com.valvorix.common.common_main.navigation.app_links.AppLink.TableLink
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkRouter
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.extensions.getBookmakersUrl
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import kotlin.LazyThreadSafetyMode

/**
 * Holds no per-link state, so one instance can parse any number of intents. DeepLinkRouter always
 * gets the first chance at a route, and AppTypeHolder decides which host is accepted.
 */
class AppLinkParser(
    private val deepLinkRouter: DeepLinkRouter,
    private val appTypeHolder: AppTypeHolder,
) {

    /**
     * LazyThreadSafetyMode.NONE uses no locking, so concurrent first access from several threads
     * could build the list more than once. Both lists are filled on the first parse that reaches a
     * membership check.
     */
    private val sportIds by lazy(LazyThreadSafetyMode.NONE) { Sports.getSportIdsList() }
    private val languages by lazy(LazyThreadSafetyMode.NONE) { Languages.getLanguagesList() }

    /**
     * Returns null when the host is rejected or when an AMP intent has no data or path segments.
     * Otherwise the result is non-null, because parseRoute falls back to ScreenLink. The
     * bookmakers check runs before the AMP check, so a matching path becomes a UrlLink even on the
     * AMP host.
     */
    fun parseIntent(intent: Intent?): AppLink? {
        val host = intent?.data?.host.orEmpty()
        if (!isSupportedHost(host)) return null
        // An early return ends the whole function here, not only the let block.
        parseBookmakersLink(intent)?.let { return it }
        return when {
            isAmpLink(intent) -> {
                // The extra null checks are needed because isAmpLink can be true only when data
                // exists, but the compiler cannot see that across the call.
                val uri = intent?.data ?: return null
                val pathSegments = uri.pathSegments ?: return null
                parseAmpLink(uri.host.orEmpty(), pathSegments)
            }

            else -> parseRoute(intent?.data?.host.orEmpty(), intent?.data?.pathSegments.orEmpty())
        }
    }

    /**
     * Neither the host filter nor the bookmakers check is applied to dynamic links, because only
     * parseRoute is used here. The Activity-scoped listeners are removed by the Task API when the
     * activity stops, so neither callback fires after that point.
     */
    fun handleDynamicLink(
        intent: Intent?,
        activity: Activity,
        dynamicLinksCallback: (link: String?, utmParams: Bundle) -> Unit,
        openDynamicLinksScreenCallback: (link: AppLink) -> Unit,
    ) {
        // A missing intent is replaced with an empty Intent, so Firebase is always queried and one
        // of the two listeners still runs.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent ?: Intent())
            .addOnSuccessListener(activity) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                if (pendingDynamicLinkData != null) {
                    // The first callback runs only when link data exists. A missing extensions
                    // bundle becomes an empty Bundle, so the callback never receives null for the
                    // UTM parameters.
                    dynamicLinksCallback.invoke(pendingDynamicLinkData.link?.toString(), pendingDynamicLinkData.extensions ?: Bundle())
                } else {
                    Logger.logMessage("Dynamic link pendingDynamicLinkData is null")
                }
                // Runs on every success, even with null data. In that case the host and path are
                // empty and the result is whatever parseRoute yields for an empty path.
                openDynamicLinksScreenCallback.invoke(
                    parseRoute(
                        host = pendingDynamicLinkData?.link?.host.orEmpty(),
                        pathSegments = pendingDynamicLinkData?.link?.pathSegments.orEmpty(),
                    ),
                )
            }
            .addOnFailureListener(activity) { error ->
                Logger.logException(error)
                // On failure the screen callback still receives the empty-path route, so the
                // caller always gets exactly one navigation result.
                openDynamicLinksScreenCallback.invoke(parseRoute("", listOf()))
            }
    }

    private fun isSupportedHost(host: String): Boolean =
        when {
            // The branches are tried in order. When hasAppType() is true only the main host is
            // accepted, and the getAppType() check is reached only when it is false. AMP_HOST is
            // accepted only in the VALVORIX_BY branch.
            appTypeHolder.hasAppType() -> host == VALVORIX_COM_HOST
            appTypeHolder.getAppType() == AppType.VALVORIX_BY -> host == VALVORIX_BY_HOST || host == AMP_HOST
            else -> host == VALVORIX_UA_HOST
        }

    /**
     * A link counts as AMP either by its host or by any path segment equal to "amp", so a normal
     * site URL containing "/amp/" also takes the AMP path.
     */
    private fun isAmpLink(intent: Intent?): Boolean {
        return intent?.data?.host == AMP_HOST || intent?.data?.pathSegments?.contains(AMP_SEGMENT) == true
    }

    private fun parseAmpLink(
        host: String,
        pathSegments: List<String>,
    ): AppLink? {
        // Skip the AMP cache prefix segments
        val adjustedSegments = if (host == AMP_HOST) {
            // On the AMP cache host the first CDN_PATH_OFFSET (3) segments are a cache prefix. For
            // example, [a, b, c, valvorix, blogs, x] becomes [valvorix, blogs, x]. If there are
            // fewer than three segments, the list becomes empty.
            pathSegments.drop(CDN_PATH_OFFSET)
        } else {
            // On other hosts the segments are kept as they are, and only the "amp" replacement
            // below applies.
            pathSegments
        }
        // amp is treated as valvorix; if that only resolves to a screen, retry without the valvorix segments
        val modifiedPathSegments = adjustedSegments.map { if (it == AMP_SEGMENT) HOST_VALVORIX else it }
        // Replacing "amp" with "valvorix" lets AMP blog paths hit the valvorix branches. If that
        // only yields a generic ScreenLink, the second pass drops every "valvorix" segment,
        // including ones that were there originally.
        var result = parseRoute(host, modifiedPathSegments)
        // Only a ScreenLink result triggers the retry. Any other AppLink, including the ScreenLink
        // fallback's siblings, is kept from the first pass.
        if (result is ScreenLink) {
            result = parseRoute(host, modifiedPathSegments.filter { it != HOST_VALVORIX })
        }
        return result
    }

    /**
     * Always returns an AppLink. If neither the router nor the pattern table matches, the result
     * is a ScreenLink with no argument.
     */
    private fun parseRoute(
        host: String,
        pathSegments: List<String>,
    ): AppLink {
        // Routing table is checked first
        deepLinkRouter.resolve(host, pathSegments)?.let { return it }
        // Fallback: match the padded path segments against known patterns
        val segments = padPathSegments(pathSegments)
        // Padding guarantees that indices 0 to 5 exist, so the lookups here cannot go out of
        // bounds. Segments beyond the sixth are kept in the list but are read by no branch.
        return resolveRoute(
            list = segments,
            segment0 = segments[0],
            segment1 = segments[1],
            segment2 = segments[2],
            segment3 = segments[3],
            segment4 = segments[4],
            segment5 = segments[5],
        ) ?: ScreenLink()
    }

    /**
     * The first matching branch wins, so order decides the result. Branches with segment0 in the
     * language list handle language-prefixed paths early. The later segment1/segment2 branches
     * cover the same shapes when the prefix is not a recognised language. Missing segments arrive
     * as empty strings because of the padding.
     */
    private fun resolveRoute(
        list: List<String>,
        segment0: String,
        segment1: String,
        segment2: String,
        segment3: String,
        segment4: String,
        segment5: String,
    ): AppLink? {
        return when {
            // Example: [lang, sport, 123], where lang is listed and sport is a sport id, gives
            // NewsCommentLink("123"). The news, blogs and match exclusions leave those words to
            // later branches.
            languages.contains(segment0) && segment1 in sportIds && segment2.isNotEmpty() && segment3.isEmpty() &&
                segment2 != NEWS && segment2 != BLOGS && segment2 != MATCH -> {
                // [language] [sport] [commentId] -> NewsCommentLink
                NewsCommentLink(segment2)
            }
            // Unlike the first branch, this one and the next two lowercase segment0 before the
            // language lookup.
            segment0.lowercase() in languages && segment1 == TAGS && segment2.isNotEmpty() && segment3.isEmpty() -> {
                // [language] tags [tagName] -> MainTabLink
                MainTabLink(segment2)
            }
            segment0.lowercase() in languages && segment1 in sportIds && segment2.isEmpty() -> {
                // [language] [sport] -> ScreenLink (known by languages + sportIds)
                ScreenLink(segment1)
            }
            segment0.lowercase() in languages && segment1.isEmpty() -> {
                // [language] -> ScreenLink
                ScreenLink()
            }
            // Example: [sport] alone pads to [sport, "", "", "", "", ""] and yields
            // ScreenLink(sport).
            segment0 in sportIds && segment1.isEmpty() -> {
                // [sport] -> ScreenLink
                ScreenLink(segment0)
            }
            segment0 in sportIds && segment1 == NEWS -> {
                // [sport] news
                NewsLink(segment0)
            }
            // This must stay above the next branch. Otherwise [sport, blogs, x] would stop at
            // PostLink and lose the "x".
            segment0 in sportIds && segment1 == BLOGS && segment2.isNotEmpty() -> {
                // [sport] blogs [tagName]
                PostCommentLink(segment2)
            }
            segment0 in sportIds && segment1 == BLOGS -> {
                // [sport] blogs
                PostLink(segment0)
            }
            segment0 == NEWS -> {
                // news
                NewsLink()
            }
            segment0 == HOST_VALVORIX && segment1.isEmpty() -> {
                // valvorix
                PostLink()
            }
            // Tested before the segment2 branch, so [valvorix, blogs, a, b] gives
            // PostCommentLink("b"), while [valvorix, blogs, a] gives BlogLink("a").
            segment0 == HOST_VALVORIX && segment1 == BLOGS && segment3.isNotEmpty() -> {
                // valvorix blogs [...] [id] -> PostCommentLink
                PostCommentLink(segment3)
            }
            segment0 == HOST_VALVORIX && segment1 == BLOGS && segment2.isNotEmpty() -> {
                // valvorix blogs [tagName]
                BlogLink(segment2)
            }
            // The whole padded list is passed on, so parseFootballMatch reads indices 2 and 3, the
            // segments right after "match".
            segment0 == FOOTBALL && segment1 == MATCH -> {
                // football match [...]
                parseFootballMatch(list)
            }
            segment1 == HOST_VALVORIX && segment2 == BLOGS && segment4.isNotEmpty() -> {
                // [sport] valvorix blogs [...] [id] -> PostCommentLink
                PostCommentLink(segment4)
            }
            // Reached only when segment1 is none of the words matched above. For example, [sport,
            // 42] gives NewsCommentLink("42").
            segment0 in sportIds && segment1.isNotEmpty() && segment2.isEmpty() -> {
                // [sport] [commentId]
                NewsCommentLink(segment1)
            }
            // segment0 is not checked here, so any first segment followed by blogs or posts
            // becomes a posts tab for that value.
            segment1 == BLOGS -> {
                // [sport] blogs
                PostsTabLink(segment0)
            }
            segment1 == POSTS -> {
                // [sport] posts
                PostsTabLink(segment0)
            }
            segment1 == CAREER -> {
                // [sport] career -> CareerLink
                CareerLink(segment0)
            }
            segment1 == STAT -> {
                // [sport] stat -> StatisticsLink
                StatisticsLink(segment0)
            }
            segment1 == TEAM -> {
                // [sport] team -> SquadLink
                SquadLink(segment0)
            }
            segment1 == TABLE -> {
                // [sport] table -> TableLink
                TableLink(segment0)
            }
            segment1 == TRANSFERS -> {
                // [sport] transfers -> MainTabLink
                MainTabLink(segment0)
            }
            segment1 == CALENDAR -> {
                // [sport] calendar -> CalendarLink
                CalendarLink(segment0)
            }
            // This check is case-sensitive, unlike the lowercase language checks above.
            segment0 !in languages && segment1 == NEWS -> {
                // [tab_name] news
                NewsTabLink(segment0)
            }
            segment0 == PROFILE && segment1.isNotEmpty() -> {
                // [profile] [userId] -> ProfileLink
                ProfileLink(segment1)
            }
            // Any single segment not matched earlier becomes a main tab. Example: [profile] alone
            // falls here, because the profile branch above needs a second segment.
            segment0.isNotEmpty() && segment1.isEmpty() -> {
                // [tab_name] — main tabs fallback
                MainTabLink(segment0)
            }
            // From here on, segment0 is treated as a prefix that is not in the language list. The
            // shapes above are repeated shifted one position right.
            segment1 in sportIds && segment2.isEmpty() -> {
                // [language] [sport]
                ScreenLink(segment1)
            }
            segment1 in sportIds && segment2 == NEWS -> {
                // [language] [sport] news
                NewsLink(segment1)
            }
            segment1 in sportIds && segment2 == BLOGS && segment3.isNotEmpty() -> {
                // [language] [sport] blogs [tagName]
                PostCommentLink(segment3)
            }
            // Placed before the segment1-based blogs branch below, so [blogs, x, y] gives
            // PostCommentLink("x") whatever x is.
            segment0 == BLOGS && segment2.isNotEmpty() -> {
                // [blogs] [tagName]
                PostCommentLink(segment2)
            }
            segment1 in sportIds && segment2 == BLOGS -> {
                // [language] [sport] blogs
                PostLink(segment1)
            }
            segment1 == NEWS -> {
                // [language] news
                NewsLink()
            }
            segment1 == HOST_VALVORIX && segment2.isEmpty() -> {
                // [language] valvorix
                PostLink()
            }
            // Checked before the segment3 branch below. This mirrors the order of the unprefixed
            // valvorix-blogs branches, so the deeper id wins over the tag name.
            segment1 == HOST_VALVORIX && segment2 == BLOGS && segment4.isNotEmpty() -> {
                // [language] valvorix blogs [branch] [tagName] [id]
                PostCommentLink(segment4)
            }
            segment1 == HOST_VALVORIX && segment2 == BLOGS && segment3.isNotEmpty() -> {
                // [language] valvorix blogs [tagName]
                BlogLink(segment3)
            }
            // Here list[2] is the "match" segment itself and list[3] is the first value after it.
            // parseFootballMatch accounts for this shift.
            segment1 == FOOTBALL && segment2 == MATCH -> {
                // [language] football match [...]
                parseFootballMatch(list)
            }
            // Needs all six padded positions. segment5 is the last index that resolveRoute can
            // see.
            segment2 == HOST_VALVORIX && segment3 == BLOGS && segment5.isNotEmpty() -> {
                // [language] [sport] valvorix blogs [...] [id] -> PostCommentLink
                PostCommentLink(segment5)
            }
            segment1 in sportIds && segment2.isNotEmpty() && segment3.isEmpty() -> {
                // [language] [sport] [commentId]
                NewsCommentLink(segment2)
            }
            // Like the segment1 fallbacks, these segment2 branches ignore what segment0 and
            // segment1 contain.
            segment2 == BLOGS -> {
                // [language] [sport] blogs
                PostsTabLink(segment1)
            }
            segment2 == POSTS -> {
                // [language] [sport] posts
                PostsTabLink(segment1)
            }
            segment2 == CAREER -> {
                // [language] [sport] career -> CareerLink
                CareerLink(segment1)
            }
            segment2 == STAT -> {
                // [language] [sport] stat -> StatisticsLink
                StatisticsLink(segment1)
            }
            segment2 == NEWS -> {
                // [language] [sport] news
                NewsTabLink(segment1)
            }
            segment2 == TEAM -> {
                // [language] [sport] team -> SquadLink
                SquadLink(segment1)
            }
            segment2 == TABLE -> {
                // [language] [sport] table -> TableLink
                TableLink(segment1)
            }
            segment2 == TRANSFERS -> {
                // [language] [sport] transfers -> MainTabLink
                MainTabLink(segment1)
            }
            segment2 == CALENDAR -> {
                // [language] [sport] calendar -> CalendarLink
                CalendarLink(segment1)
            }
            segment1 == PROFILE && segment2.isNotEmpty() -> {
                // [language] [profile] [userId] -> ProfileLink
                ProfileLink(segment2)
            }
            // Last pattern before null. parseRoute turns that null into a plain ScreenLink.
            segment1.isNotEmpty() && segment2.isEmpty() -> {
                // [language] [tab_name] — main tabs
                MainTabLink(segment1)
            }

            else -> {
                // Only here can resolveRoute produce null.
                null
            }
        }
    }

    /**
     * Serves both the [football, match, ...] and the [lang, football, match, ...] shapes, so index
     * 2 is either the first value after match or the word "match" itself.
     */
    private fun parseFootballMatch(list: List<String>): AppLink {
        val segment2 = list[2]
        val segment3 = list[3]
        return when {
            // A date at either position wins over "live" and over match ids, and it is normalised
            // with DateTimeUIUtils.toDateString.
            DateTimeUIUtils.isDateValid(segment2) ->
                MatchDetailsLink(date = DateTimeUIUtils.toDateString(segment2))

            DateTimeUIUtils.isDateValid(segment3) ->
                MatchDetailsLink(date = DateTimeUIUtils.toDateString(segment3))

            // Example: [football, match, live] and [lang, football, match, live] both give
            // MatchDetailsLink(live = true).
            segment2 == LIVE || segment3 == LIVE ->
                MatchDetailsLink(live = true)

            // Index 3 is checked before index 2. So [lang, football, match, 555] gives
            // MatchLink("555"), while [football, match, 555, x] gives MatchLink("x").
            segment3.isNotEmpty() ->
                MatchLink(matchId = segment3)

            // Excluding "match" keeps the language-prefixed form from treating the word "match" as
            // an id. Example: [lang, football, match] falls through to the default
            // MatchDetailsLink().
            segment2.isNotEmpty() && segment2 != MATCH ->
                MatchLink(matchId = segment2)

            else -> MatchDetailsLink()
        }
    }

    /**
     * Empty segments are dropped first, so a trailing slash does not change the count. The first
     * segment may be anything, but there must be exactly three segments. For example, [x, betting,
     * bookmakers] yields a UrlLink built from the full URI.
     */
    private fun parseBookmakersLink(intent: Intent?): AppLink.UrlLink? {
        val pathSegments = intent?.data?.pathSegments.orEmpty().filter { it.isNotEmpty() }
        return if (pathSegments.size == 3 && pathSegments[1] == BETTING && pathSegments[2] == BOOKMAKERS) {
            AppLink.UrlLink(url = getBookmakersUrl(intent?.data))
        } else {
            null
        }
    }

    /**
     * Works on a copy, so the caller's list is unchanged. Lists already six or longer are returned
     * with the same contents.
     */
    private fun padPathSegments(list: List<String>): MutableList<String> = list.toMutableList().apply { while (size < PATH_SEGMENT_SIZE) add("") }

    companion object {
        /**
         * Must stay at least 6, because parseRoute reads indices 0 to 5 without bounds checks.
         */
        private const val PATH_SEGMENT_SIZE = 6
        /**
         * Used only when the host equals AMP_HOST.
         */
        private const val CDN_PATH_OFFSET = 3 // Skip first N segments from CDN path
        private const val VALVORIX_COM_HOST = "sportsportal.example"
        private const val VALVORIX_BY_HOST = "by.sportsportal.example"
        private const val VALVORIX_UA_HOST = "ua.sportsportal.example"
        private const val AMP_HOST = "by-sportsportal-example.cdn.ampproject.org"
        /**
         * A segment with this value marks a link as AMP in isAmpLink and is rewritten to
         * HOST_VALVORIX in parseAmpLink.
         */
        private const val AMP_SEGMENT = "amp"
        private const val HOST_VALVORIX = "valvorix"
        private const val FOOTBALL = "football"
        private const val MATCH = "match"
        private const val NEWS = "news"
        private const val PROFILE = "profile"
        private const val LIVE = "live"
        private const val BLOGS = "blogs"
        private const val POSTS = "posts"
        private const val CAREER = "career"
        private const val STAT = "stat"
        private const val TEAM = "team"
        private const val TABLE = "table"
        private const val TRANSFERS = "transfers"
        private const val CALENDAR = "calendar"
        private const val TAGS = "tags"
        /**
         * These two values identify the bookmakers URL, and it is matched before any other
         * routing.
         */
        private const val BETTING = "betting"
        private const val BOOKMAKERS = "bookmakers"
    }
}
