package com.valvorix.common.common_main.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.presentation.screen.main.MatchMainFragment

/**
 * Maps each AppNavigator request to a Cicerone Router call with a screen from NavigationScreens.
 * Several entry points share one destination builder but differ in the router member they call and
 * in whether the starter screen comes first.
 */
class MainNavigator(
    private val router: Router,
    private val mainFragmentStarter: MainFragmentStarter,
    private val appTypeHolder: AppTypeHolder
) : AppNavigator {

    // Screen hosting the main fragment built by the starter
    private fun createStarterScreen(
        containerId: Int? = null,
        clearStack: Boolean = false,
        argument: Long? = null,
        key: String? = null,
        data: Any? = null
    ): FragmentScreen = FragmentScreen {
        // The lambda runs only when the FragmentScreen is turned into a fragment, so the starter
        // is consulted at that point, not when the screen object is built.
        createMainFragment(
            containerId = containerId,
            clearStack = clearStack,
            argument = argument,
            key = key,
            data = data,
            fragmentFactory = it
        )
    }

    private fun createMainFragment(
        containerId: Int?,
        clearStack: Boolean,
        argument: Long?,
        key: String?,
        data: Any?,
        fragmentFactory: FragmentFactory
    ): Fragment {
        // All five values go to the starter unchanged and in declaration order. Nulls and the
        // false default reach it as they are.
        return mainFragmentStarter.create(
            containerId,
            clearStack,
            argument,
            key,
            data
        )
    }

    override fun openForumThread(threadId: String) {
        // Three screens go in one call, in this order: the starter's main fragment, the
        // notifications profile, then the thread discussion. The main screen stays below the
        // thread.
        router.e(createStarterScreen(), NavigationScreens.profileNotifications(), NavigationScreens.discussion(threadId))
    }

    override fun openNotifications() {
        router.d(NavigationScreens.signIn(false))
    }

    override fun openUserProfile(userId: String) {
        router.d(NavigationScreens.userProfile(userId))
    }

    override fun openFeed() {
        router.d(NavigationScreens.matchCenter())
    }

    override fun openMyProfile() {
        router.d(NavigationScreens.profileNotificationsDefault())
    }

    override fun openCalendar() {
        router.d(NavigationScreens.tournamentsMain())
    }

    override fun openTabLive(replace: Boolean, authorized: Boolean) {
        // The same signIn screen goes to one of two router members depending on replace. The
        // authorized flag reaches the screen either way.
        if (replace) router.g(NavigationScreens.signIn(authorized))
        else router.d(NavigationScreens.signIn(authorized))
    }

    override fun openTabVideo(replace: Boolean, authorized: Boolean) {
        // Same branching as openTabLive, but with the signUp screen.
        if (replace) router.g(NavigationScreens.signUp(authorized))
        else router.d(NavigationScreens.signUp(authorized))
    }

    override fun openStartup() {
        router.d(NavigationScreens.search())
    }

    override fun openHelp() {
        router.d(NavigationScreens.subscription())
    }

    override fun openTransfers() {
        router.d(NavigationScreens.rules())
    }

    override fun openGroup(groupId: String, groupType: String) {
        router.d(NavigationScreens.selectedTournamentsGroup(groupId, groupType))
    }

    override fun openLink(url: String) {
        router.d(NavigationScreens.chooser(url))
    }

    override fun openUser(userId: String) {
        router.d(NavigationScreens.profileContainer(userId))
    }

    override fun openTag(tagId: String, tagCategory: String?) {
        router.d(NavigationScreens.tagsMain(tagId, tagCategory))
    }

    override fun openMainTab() {
        router.d(NavigationScreens.selectLanguage())
    }

    override fun openNewsDetails(newsId: String) {
        router.d(NavigationScreens.comments(newsId))
    }

    /**
     * The app type group is read on every call, so each call sees the holder's current value.
     */
    override fun openWebPage(url: String) {
        router.d(
            NavigationScreens.externalLink(
                url = url,
                appTypeGroup = appTypeHolder.getAppTypeGroup()
            )
        )
    }

    override fun openContent(contentId: String, defaultImageUrl: String?) {
        // The starter screen comes ahead of the news screen, so the main fragment sits beneath the
        // opened content. openNews below passes only the news screen.
        router.e(
            createStarterScreen(),
            NavigationScreens.news(
                newsId = contentId,
                newsMediaUrl = defaultImageUrl
            )
        )
    }

    override fun openPost(postId: String) {
        router.d(NavigationScreens.postEditor(postId))
    }

    override fun openRatingScreen(showCancelButton: Boolean) {
        router.d(NavigationScreens.resetPassword(showCancelButton))
    }

    override fun openMainScreen() {
        // Only the starter screen, with every argument at its default (no container, no stack
        // clearing, no payload).
        router.f(createStarterScreen())
    }

    override fun openSearchScreen() {
        router.d(NavigationScreens.hiddenSettings())
    }

    override fun openSettings() {
        router.d(NavigationScreens.profileSettings())
    }

    override fun openChat(chatId: String) {
        router.d(NavigationScreens.chat(chatId))
    }

    override fun openProfile(profileId: String) {
        // Pairs the starter screen with profileContainer, while openUser passes profileContainer
        // alone.
        router.e(
            createStarterScreen(),
            NavigationScreens.profileContainer(profileId)
        )
    }

    override fun openTagDialog(tagId: String, tagCategory: String?) {
        router.e(createStarterScreen(), NavigationScreens.tagsMain(tagId, tagCategory))
    }

    override fun openMatchDetails(matchId: String) {
        // Uses matchMain with no start tab. openMatchStatistics and openMatchTextBroadcast pick a
        // MatchMainFragment.StartTab.
        router.e(createStarterScreen(), NavigationScreens.matchMain(matchId))
    }

    override fun openMatchStatistics(matchId: String) {
        router.d(NavigationScreens.matchMain(matchId, MatchMainFragment.StartTab.STATISTICS))
    }

    override fun openMatchSummary(matchId: String) {
        router.d(NavigationScreens.matchMain(matchId))
    }

    override fun openMatchTextBroadcast(matchId: String) {
        router.d(NavigationScreens.matchMain(matchId, MatchMainFragment.StartTab.TEXT_BROADCAST))
    }

    override fun openNews(newsId: String, defaultImageUrl: String?) {
        router.d(
            NavigationScreens.news(
                newsId = newsId,
                newsMediaUrl = defaultImageUrl
            )
        )
    }

    override fun openPostComments(contentId: String, defaultImageUrl: String?) {
        // contentId is passed on as postId, and the default image becomes postMediaUrl.
        router.e(
            createStarterScreen(),
            NavigationScreens.post(
                postId = contentId,
                postMediaUrl = defaultImageUrl
            )
        )
    }

    override fun openPostWithTab(postId: String, postMediaUrl: String?) {
        router.d(NavigationScreens.post(postId, postMediaUrl))
    }

    override fun openImage(imageView: String) {
        router.d(NavigationScreens.imageViewer(imageView))
    }

    override fun openTag(
        tagId: String,
        tagCategory: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String) {
        // All five tag fields are passed positionally in the same order as the parameters.
        router.d(NavigationScreens.tagsMainWithObject(tagId, tagCategory, tagObjectName, tagObjectLogo, tagObjectId))
    }

    override fun openBlogDetails(blogId: String) {
        router.e(createStarterScreen(), NavigationScreens.blog(blogId))
    }

    override fun openBlogPost(
        blogId: String,
        blogName: String?,
        blogUrl: String?,
        blogLogo: String?,
        blogDescription: String?,
        blogCover: String?,
        blogOwner: String?
    ) {
        // The positional order differs from the parameter list: url comes before name, and cover
        // before logo. Keep it in line with NavigationScreens.blog's signature when editing.
        router.d(NavigationScreens.blog(blogId, blogUrl, blogName, blogCover, blogLogo, blogDescription, blogOwner))
    }

    override fun openPostBody(postId: String) {
        router.d(NavigationScreens.postComments(postId))
    }

    override fun openWebPageDialog(url: String) {
        router.e(createStarterScreen(), NavigationScreens.externalLink(url = url, appTypeGroup = appTypeHolder.getAppTypeGroup()))
    }

    override fun openThread(threadId: String) {
        router.d(NavigationScreens.discussion(threadId))
    }

    override fun openStartScreen(startScreenShortcutKey: String?, moveToSearchTab: Boolean) {
        router.d(NavigationScreens.postsContainer(startScreenShortcutKey, moveToSearchTab))
    }

    /**
     * This is the only entry point that forwards caller-chosen container, stack-clearing and
     * payload values to the starter. Every other starter screen uses the defaults.
     */
    override fun openCustomScreen(
        containerId: Int?,
        clearStack: Boolean,
        argument: Long?,
        key: String?,
        data: Any?
    ) {
        router.e(
            createStarterScreen(
                containerId = containerId,
                clearStack = clearStack,
                argument = argument,
                key = key,
                data = data
            )
        )
    }

    override fun goBack() {
        // Delegates back handling to the router with no extra state checks.
        router.c()
    }
}
