/*
 * Turns an incoming intent or URL into navigation: the parser first produces an AppLink, and the
 * handler then routes it by launch mode. On a clean launch it uses the navigator's clear-launch
 * methods, and otherwise it uses the ordinary in-app ones. Links that target the main screen's
 * tabs are either handed to a caller listener as an item, when the main screen is live, or opened
 * through navigateToMainScreen. Beyond the injected parser, navigator, dynamic-link host and
 * app-type holder, no state is kept between calls, so each result depends on the arguments and the
 * current app type group.
 */
package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.extensions.toDomainModel
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs

class AppLinksHandlerImpl(
    private val appLinkParser: AppLinkParser,
    private val appNavigator: AppNavigator,
    private val dynamicLinksHost: String,
    private val appTypeHolder: AppTypeHolder,
) : AppLinkHandler {

    /**
     * The return value tells the caller whether the intent was taken as a link.
     * dynamicLinksCallback is used only on the dynamic-link path, and the listener only when a
     * main-screen link arrives while that screen is live.
     */
    override fun handleIntent(
        intent: Intent?,
        cleanLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        activity: Activity,
        dynamicLinksCallback: (String?, Bundle) -> Unit,
        openMainTabsListenerWhenAppLive: (Any?) -> Unit,
    ): Boolean {
        // A null intent, or one with no data, gives an empty string here.
        val link = intent?.data?.toString().orEmpty()
        // dynamicLinksHost is matched as a substring of the whole URI string, so it selects the
        // dynamic path wherever it appears, including the path or query.
        return if (link.contains(dynamicLinksHost)) {
            // Dynamic links are resolved by the parser, which passes the resulting link back to the callback.
            appLinkParser.handleDynamicLink(
                intent = intent,
                activity = activity,
                dynamicLinksCallback = dynamicLinksCallback
            ) { link -> handleAppLink(link, cleanLaunch, currentScreenMainAndAppLive, openMainTabsListenerWhenAppLive) }
            // True is returned whatever the parser resolves, so the caller treats every intent
            // that matches the dynamic host as handled.
            true
        } else {
            // Other links are parsed from the intent directly; true is returned only if one was recognised.
            var proceedFurther = false
            appLinkParser.parseIntent(intent)?.let { link ->
                handleAppLink(
                    link = link,
                    cleanLaunch = cleanLaunch,
                    currentScreenMainAndAppLive = currentScreenMainAndAppLive,
                    openMainTabsListenerWhenAppLive = openMainTabsListenerWhenAppLive
                )
                proceedFurther = true
            }
            proceedFurther
        }
    }

    /**
     * Reuses the intent parser by wrapping the URL in a bare Intent with only its data set. Unlike
     * handleIntent, this makes no dynamic-host check.
     */
    override fun handleUrl(
        url: String,
        cleanLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        activity: Activity,
        dynamicLinksCallback: (String?, Bundle) -> Unit,
        openMainTabsListenerWhenAppLive: (Any?) -> Unit,
    ): Boolean {
        // A ScreenLink result is discarded, so such a URL, like one that fails to parse, returns
        // false and is left for the caller to handle.
        val appLink = appLinkParser.parseIntent(
            Intent().apply {
                data = Uri.parse(url)
            }
        ).takeIf { it !is AppLink.ScreenLink }
        var proceedFurther = false
        appLink?.let {
            proceedFurther = true
            handleAppLink(
                link = it,
                cleanLaunch = cleanLaunch,
                currentScreenMainAndAppLive = currentScreenMainAndAppLive,
                openMainTabsListenerWhenAppLive = openMainTabsListenerWhenAppLive
            )
        }
        return proceedFurther
    }

    /**
     * cleanLaunch decides the whole route: true uses the clear-launch navigator calls, and false
     * uses the in-app calls together with the live-screen listener.
     */
    private fun handleAppLink(
        link: AppLink,
        cleanLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        openMainTabsListenerWhenAppLive: (Any?) -> Unit,
    ) {
        if (cleanLaunch) {
            navigateClearLaunch(link)
        } else {
            navigateInApp(
                link = link,
                currentScreenMainAndAppLive = currentScreenMainAndAppLive,
                openMainTabsListenerWhenAppLive = openMainTabsListenerWhenAppLive
            )
        }
    }

    /**
     * Main-screen link types all rebuild the main screen through openMainScreen. Every other type
     * maps to a single clear-launch navigator call, with tag links passing a fixed tab name;
     * PostsTabLink and PostsTagLink both give POSTS.
     */
    private fun navigateClearLaunch(link: AppLink) {
        when (link) {
            is AppLink.MatchDetailsLink,
            is AppLink.ScreenLink,
            is AppLink.NewsLink,
            is AppLink.PostLink,
            is AppLink.MatchesLink,
            AppLink.ClubAppNewsFeed,
            AppLink.ClubAppPostsFeed,
            is AppLink.ClubAppTeamTabLink,
                -> openMainScreen(selectedLink = link)

            is AppLink.NewsCommentLink -> appNavigator.openNewsFromDeepLinkClearLaunch(
                newsId = link.newsId,
                commentId = link.commentId
            )

            is AppLink.PostCommentLink ->
                appNavigator.openPostFromDeepLinkClearLaunch(postId = link.postId, commentId = link.commentId)

            is AppLink.MatchLink -> appNavigator.openMatchFromDeepLinkClearLaunch(matchId = link.matchId)
            is AppLink.ProfileLink -> appNavigator.openProfileFromDeepLinkClearLaunch(profileId = link.profileId)
            is AppLink.BlogLink -> appNavigator.openBlogFromDeepLinkClearLaunch(blogId = link.blogId)

            is AppLink.MainTabLink -> appNavigator.openTagFromDeepLinkClearLaunch(tagId = link.tagId)
            is AppLink.NewsTabLink -> appNavigator.openTagTabFromDeepLinkClearLaunch(tagId = link.tagId, tab = "NEWS")
            is AppLink.PostsTabLink -> appNavigator.openTagTabFromDeepLinkClearLaunch(tagId = link.tagId, tab = "POSTS")
            is AppLink.StatisticsLink -> appNavigator.openTagTabFromDeepLinkClearLaunch(tagId = link.tagId, tab = "STATISTICS")
            is AppLink.TableLink -> appNavigator.openTagTabFromDeepLinkClearLaunch(tagId = link.tagId, tab = "TABLE")
            is AppLink.CalendarLink -> appNavigator.openTagTabFromDeepLinkClearLaunch(tagId = link.tagId, tab = "CALENDAR")
            is AppLink.CareerLink -> appNavigator.openTagTabFromDeepLinkClearLaunch(tagId = link.tagId, tab = "CAREER")
            is AppLink.TransfersLink -> appNavigator.openTagTabFromDeepLinkClearLaunch(tagId = link.tagId, tab = "TRANSFERS")
            is AppLink.PostsTagLink -> appNavigator.openTagTabFromDeepLinkClearLaunch(tagId = link.tagId, tab = "POSTS")
            is AppLink.SquadLink -> appNavigator.openTagTabFromDeepLinkClearLaunch(tagId = link.tagId, tab = "SQUAD")
            is AppLink.UrlLink -> {
                // UrlLink is the only case here that calls finishDeepLinkClearLaunch, and it does
                // so only after the URL has been opened.
                appNavigator.openUrl(url = link.url)
                appNavigator.finishDeepLinkClearLaunch()
            }
        }
    }

    /**
     * Mirrors navigateClearLaunch type for type, with two differences: main-screen links go
     * through openScreenOrCallback, and a UrlLink opens the URL without a finish call.
     */
    private fun navigateInApp(
        link: AppLink,
        currentScreenMainAndAppLive: Boolean,
        openMainTabsListenerWhenAppLive: (Any?) -> Unit,
    ) {
        when (link) {
            is AppLink.MatchDetailsLink,
            is AppLink.ScreenLink,
            is AppLink.NewsLink,
            is AppLink.ClubAppTeamTabLink,
            is AppLink.PostLink,
            AppLink.ClubAppNewsFeed,
            AppLink.ClubAppPostsFeed,
            is AppLink.MatchesLink,
                -> openScreenOrCallback(
                selectedLink = link,
                currentScreenMainAndAppLive = currentScreenMainAndAppLive,
                openMainTabsListenerWhenAppLive = openMainTabsListenerWhenAppLive
            )

            is AppLink.NewsCommentLink -> appNavigator.openNews(
                link.newsId,
                link.commentId
            )

            is AppLink.PostCommentLink ->
                appNavigator.openPost(postId = link.postId, commentId = link.commentId)

            is AppLink.MatchLink -> appNavigator.openMatch(matchId = link.matchId)
            is AppLink.ProfileLink -> appNavigator.openProfile(profileId = link.profileId)
            is AppLink.BlogLink -> appNavigator.openBlog(blogId = link.blogId)

            is AppLink.MainTabLink -> appNavigator.openTag(tagId = link.tagId)
            is AppLink.NewsTabLink -> appNavigator.openTagTab(tagId = link.tagId, tab = "NEWS")
            is AppLink.PostsTabLink -> appNavigator.openTagTab(tagId = link.tagId, tab = "POSTS")
            is AppLink.StatisticsLink -> appNavigator.openTagTab(tagId = link.tagId, tab = "STATISTICS")
            is AppLink.TableLink -> appNavigator.openTagTab(tagId = link.tagId, tab = "TABLE")
            is AppLink.CalendarLink -> appNavigator.openTagTab(tagId = link.tagId, tab = "CALENDAR")
            is AppLink.CareerLink -> appNavigator.openTagTab(tagId = link.tagId, tab = "CAREER")
            is AppLink.TransfersLink -> appNavigator.openTagTab(tagId = link.tagId, tab = "TRANSFERS")
            is AppLink.PostsTagLink -> appNavigator.openTagTab(tagId = link.tagId, tab = "POSTS")
            is AppLink.SquadLink -> appNavigator.openTagTab(tagId = link.tagId, tab = "SQUAD")
            is AppLink.UrlLink -> appNavigator.openUrl(url = link.url)
        }
    }

    /**
     * When the main screen is live, each main-screen link becomes an item for the listener and no
     * navigation happens here; otherwise the main screen is opened and the listener is not called.
     * Example: MatchDetailsLink(live = true, matchId = 42) gives AppLinkWithTimestamp(true, 42) to
     * the listener when the screen is live, and otherwise navigateToMainScreen(MATCHES tab,
     * prematch = true, matchId = 42).
     */
    private fun openScreenOrCallback(
        selectedLink: AppLink,
        currentScreenMainAndAppLive: Boolean,
        openMainTabsListenerWhenAppLive: (Any?) -> Unit,
    ) {
        val selectedItem: Any? = when {

            selectedLink is AppLink.MatchDetailsLink && currentScreenMainAndAppLive ->
                AppLinkWithTimestamp(
                    selectedLink.live,
                    selectedLink.matchId
                )

            selectedLink is AppLink.ScreenLink && currentScreenMainAndAppLive ->
                AppLinkWithModelI(selectedLink.screenName?.toDomainModel())

            selectedLink is AppLink.NewsLink && currentScreenMainAndAppLive ->
                AppLinkWithModelK(selectedLink.newsId?.toDomainModel())

            selectedLink is AppLink.PostLink && currentScreenMainAndAppLive ->
                AppLinkWithModelL(selectedLink.postId?.toDomainModel())

            selectedLink is AppLink.MatchesLink && currentScreenMainAndAppLive ->
                ClubMatchesLink(selectedLink.clubMatchesMode)

            selectedLink is AppLink.ClubAppTeamTabLink && currentScreenMainAndAppLive ->
                ClubAppTeamLink(selectedLink.clubAppTeamTabType)

            // These two feed links become listener items only in the live main-screen case; see
            // the else branch.
            selectedLink is AppLink.ClubAppNewsFeed && currentScreenMainAndAppLive ->
                EmptyAppLinkActionE()

            selectedLink is AppLink.ClubAppPostsFeed && currentScreenMainAndAppLive ->
                EmptyAppLinkActionF()

            else -> {
                // Without a live main screen, every main-screen link reopens the main screen.
                when (selectedLink) {
                    is AppLink.MatchDetailsLink,
                    is AppLink.ScreenLink,
                    is AppLink.NewsLink,
                    is AppLink.PostLink,
                    is AppLink.MatchesLink,
                    is AppLink.ClubAppTeamTabLink,
                    AppLink.ClubAppNewsFeed,
                    AppLink.ClubAppPostsFeed,
                        -> openMainScreen(selectedLink)
                    else -> {}
                }
                // Returning null keeps the listener from firing after openMainScreen has already
                // navigated.
                null
            }
        }
        if (selectedItem != null) {
            openMainTabsListenerWhenAppLive(selectedItem)
        }
    }

    /**
     * Maps each main-screen link to a bottom tab plus an optional sub-tab, feed item or match,
     * with MatchDetailsLink's live flag passed as prematch. Both callers pass only the listed
     * types, and any other type throws.
     */
    private fun openMainScreen(selectedLink: AppLink) {
        when (selectedLink) {
            is AppLink.MatchDetailsLink -> {
                appNavigator.navigateToMainScreen(
                    tab = BottomTabs.MATCHES.id,
                    prematch = selectedLink.live,
                    matchId = selectedLink.matchId
                )
            }

            is AppLink.ScreenLink -> {
                appNavigator.navigateToMainScreen(
                    tab = BottomTabs.MAIN.id,
                    feedItemId = selectedLink.screenName
                )
            }

            is AppLink.NewsLink -> {
                // In the CLUB app group the news id is dropped and the MAIN tab opens on its news
                // sub-tab, the same as ClubAppNewsFeed. Other groups open the NEWS tab with newsId
                // as the feed item.
                if (appTypeHolder.appTypeGroup == AppTypeGroup.CLUB) {
                    appNavigator.navigateToMainScreen(
                        tab = BottomTabs.MAIN.id,
                        subTab = ClubFeedTabs.NEWS
                    )
                } else {
                    appNavigator.navigateToMainScreen(
                        tab = BottomTabs.NEWS.id,
                        feedItemId = selectedLink.newsId
                    )
                }
            }

            is AppLink.PostLink -> {
                // PostLink follows the same split: CLUB opens MAIN on the posts sub-tab without
                // the post id, and other groups open the POSTS tab with postId.
                if (appTypeHolder.appTypeGroup == AppTypeGroup.CLUB) {
                    appNavigator.navigateToMainScreen(
                        tab = BottomTabs.MAIN.id,
                        subTab = ClubFeedTabs.POSTS
                    )
                } else {
                    appNavigator.navigateToMainScreen(tab = BottomTabs.POSTS.id, feedItemId = selectedLink.postId)
                }
            }

            is AppLink.MatchesLink -> appNavigator.navigateToMainScreen(
                tab = BottomTabs.MATCHES.id,
                subTab = selectedLink.clubMatchesMode
            )

            is AppLink.ClubAppTeamTabLink -> appNavigator.navigateToMainScreen(
                tab = BottomTabs.TEAM.id,
                subTab = selectedLink.clubAppTeamTabType
            )

            AppLink.ClubAppNewsFeed -> appNavigator.navigateToMainScreen(
                tab = BottomTabs.MAIN.id,
                subTab = ClubFeedTabs.NEWS
            )

            AppLink.ClubAppPostsFeed -> appNavigator.navigateToMainScreen(
                tab = BottomTabs.MAIN.id,
                subTab = ClubFeedTabs.POSTS
            )

            else -> throw RuntimeException("Unknown main screen type in showMainScreenFromDeepLinkClearLaunch")
        }
    }
}
