/*
 * Declares the full set of navigation calls that feature code can make without knowing how screens
 * are shown. The interface holds no state and sets no order of calls; each method names a target
 * screen or action. Identifiers are mostly plain strings, but some methods take TagIdModel,
 * MatchTab or a Long match id. Many targets (tags, posts, blogs, matches) can be reached through
 * several overloads, so an implementation has to route every overload it supports.
 */
package com.valvorix.core.core_navigation_api

import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TagIdModel

/**
 * The app's screen transitions, for code outside the app shell.
 */
interface AppNavigator {

    fun back()

    fun goBack()

    fun navigateBack()

    fun close()

    fun restartApp()

    fun navigateToMain()

    /**
     * Only tab is required. A call like navigateToMainScreen(2) leaves subTab, feedItemId and
     * matchId null and prematch false. In Kotlin, implementations inherit these defaults and may
     * not redeclare them in an override.
     */
    fun navigateToMainScreen(
        tab: Int,
        subTab: Any? = null,
        feedItemId: String? = null,
        matchId: Long? = null,
        prematch: Boolean = false
    )

    fun openMainTab()

    /**
     * Overloads are resolved by argument count here: openMainTab() takes nothing, while this form
     * takes a tab id and a sport id.
     */
    fun openMainTab(tabId: Int, sportId: String)

    fun openMainScreen()

    fun openStartScreen(startScreenShortcutKey: String?, moveToSearchTab: Boolean)

    /**
     * Every parameter except clearStack is nullable, so a caller passes only what the target
     * needs. data is typed Any?, so whoever receives it must check its type.
     */
    fun openCustomScreen(containerId: Int?, clearStack: Boolean, argument: Long?, key: String?, data: Any?)

    fun openFeed()

    fun openStartup()

    fun openAuth(addToBackStack: Boolean)

    fun openAuthorization()

    fun openLogin()

    fun openNotifications()

    fun openProfileNotifications()

    fun openProfile(profileId: String)

    fun openUserProfile(userId: String)

    fun openUser(userId: String)

    fun openMyProfile()

    fun openSettings()

    fun openHiddenSettings()

    fun openLanguageSelection()

    fun openFeedback()

    fun openSubscriptions()

    fun openPremium()

    fun openHelp()

    fun openRatingScreen(showCancelButton: Boolean)

    fun openSearchScreen()

    fun openCalendar()

    fun openTransfers()

    fun openTabLive(replace: Boolean, authorized: Boolean)

    fun openTabVideo(replace: Boolean, authorized: Boolean)

    fun openMatch(matchId: String)

    fun openMatchDetails(matchId: String)

    fun openMatchWithTab(matchId: String, tab: MatchTab)

    fun openMatchStatistics(matchId: String)

    fun openMatchSummary(matchId: String)

    fun openMatchTextBroadcast(matchId: String)

    fun openStadium(stadiumId: String)

    fun openNews(newsId: String, defaultImageUrl: String? = null)

    fun openNewsDetails(newsId: String)

    fun openNewsComments(newsId: String)

    fun openContent(contentId: String, defaultImageUrl: String?)

    fun openPost(postId: String)

    /**
     * Kotlin picks this overload over openPost(postId) whenever a second argument is passed, even
     * a literal null.
     */
    fun openPost(postId: String, commentId: String?)

    fun openPostBody(postId: String)

    fun openPostWithTab(postId: String, postMediaUrl: String?)

    /**
     * As with openNews, the null default lets Kotlin callers pass only the content id.
     */
    fun openPostComments(contentId: String, defaultImageUrl: String? = null)

    fun openMorePosts(sportId: String)

    fun openComments(contentId: String)

    fun openBlog(blogId: String)

    fun openBlog(blogId: String, sportId: String)

    fun openBlogDetails(blogId: String)

    /**
     * Every blog field except blogId is nullable, so a blog post can be opened when only its id is
     * known.
     */
    fun openBlogPost(
        blogId: String,
        blogName: String?,
        blogUrl: String?,
        blogLogo: String?,
        blogDescription: String?,
        blogCover: String?,
        blogOwner: String?
    )

    fun openTag(tagId: String)

    fun openTag(tagId: String, tagCategory: String?)

    /**
     * Of the String-based openTag overloads, this is the only one whose extra fields are all
     * non-null. The two-argument form keeps tagCategory nullable.
     */
    fun openTag(tagId: String, category: String, objectName: String, objectLogo: String, objectId: String)

    fun openTagDialog(tagId: String, tagCategory: String?)

    fun openTagTab(tagId: String, tab: String)

    /**
     * mainFeedDeepLink, tagObjectLogo and tagObjectName are nullable, but tagId and tagCategory
     * must always be given.
     */
    fun openTagFeed(
        tagId: String,
        tagCategory: String,
        mainFeedDeepLink: String?,
        tagObjectLogo: String?,
        tagObjectName: String?
    )

    fun openTable(tagType: String, tagId: String, tagName: String, mainTableHeaderItemsId: Int)

    fun openTagWithMatches(
        tagType: String,
        tagId: String,
        tagName: String,
        tournamentId: String,
        seasonId: String,
        isTeamLeagueMatchTableShow: Boolean
    )

    fun openGroup(groupId: String, groupType: String)

    /**
     * payload is typed Any, so checking its type is left to the implementation.
     */
    fun openInformationWidgetItem(payload: Any)

    fun openChat(chatId: String)

    fun openThread(threadId: String)

    fun openForumThread(threadId: String)

    fun openImage(imageView: String)

    fun openLink(url: String)

    fun openUrl(url: String)

    fun openDeepLink(url: String)

    fun openWebPage(url: String)

    fun openWebPageDialog(url: String)

    fun openNewsFromDeepLinkClearLaunch(newsId: String, commentId: String?)

    fun openPostFromDeepLinkClearLaunch(postId: String, commentId: String?)

    fun openMatchFromDeepLinkClearLaunch(matchId: String)

    fun openProfileFromDeepLinkClearLaunch(profileId: String)

    fun openBlogFromDeepLinkClearLaunch(blogId: String)

    fun openTagFromDeepLinkClearLaunch(tagId: String)

    fun openTagTabFromDeepLinkClearLaunch(tagId: String, tab: String)

    fun finishDeepLinkClearLaunch()

    /**
     * This flag form and openAuthorization() with no arguments are separate declarations rather
     * than one method with a default, so an implementation must provide both.
     */
    fun openAuthorization(closeCurrent: Boolean)

    fun openSearch()

    fun shareLink(link: String)

    fun openMatchScreen(matchId: String)

    fun openPlayer(playerId: String)

    fun openPersonPage(playerId: String)

    fun openTeamTag(teamId: String)

    fun openTournament(tournamentId: String)

    fun toTournamentProfile(tournamentId: String)

    fun openTournamentGroup(groupId: String, type: String)

    /**
     * The parameter is TagIdModel rather than String, so openTag(model) resolves here and
     * openTag("id") resolves to the one-argument String form.
     */
    fun openTag(tagId: TagIdModel)

    /**
     * action is typed Any and extra is the only nullable parameter. Four String parameters sit in
     * a row, so named arguments help avoid swapping them.
     */
    fun openTag(action: Any, type: String, title: String, id: String, extra: String?)

    /**
     * tagName, tagImageUrl and tagDescription are nullable, while the tag model and entityType
     * must be present.
     */
    fun openTagProfile(
        tagId: TagIdModel,
        entityType: String,
        tagName: String?,
        tagImageUrl: String?,
        tagDescription: String?
    )

    /**
     * id and category are required; name, logo and extraValue may be null.
     */
    fun navigate(id: String, category: String, name: String?, logo: String?, extraValue: String?)

    fun openEntity(entityId: String, entityType: String, name: String?, image: String?, tag: String?)

    fun openTagScreen(id: String, typeRaw: String, name: String?, logo: String?, studyPlaceId: String?)

    /**
     * Here the id comes last, after four other String parameters, unlike most methods where the id
     * comes first. Named arguments help avoid mixing it up with team or key.
     */
    fun openTeam(team: String?, type: String, icon: String?, key: String?, id: String)
}
