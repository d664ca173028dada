/*
 * Implements the app's navigation interface by turning each call into a Cicerone router command on
 * screens built by NavigationScreens. Most calls push one screen with navigateTo. Calls that must
 * leave a known screen beneath their target first build the main screen through
 * MainFragmentStarter, then open it and the target together as a chain. newChain stacks that chain
 * over the current back stack, while newRootChain and newRootScreen first clear the stack to its
 * root, which the deep-link cold-start methods rely on. The class keeps no state of its own, and
 * each command acts on whatever stack the router holds when it is called.
 */
package com.valvorix.common.common_main.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.presentation.screen.main.MatchMainFragment

/**
 * Takes its three collaborators through the constructor. appTypeHolder is read only when an
 * external link screen is built, and mainFragmentStarter only when a starter screen's fragment is
 * created.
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
        // The lambda receives a FragmentFactory when the navigator commits the screen, so the
        // starter builds a new fragment on each commit from the values captured by this call; with
        // the defaults it gets null, false, null, null, null.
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
        // Values reach the starter by position, in the order containerId, clearStack, argument,
        // key, data. navigateToMainScreen and openMainTab rely on this order when they reuse these
        // slots.
        return mainFragmentStarter.create(
            containerId,
            clearStack,
            argument,
            key,
            data
        )
    }

    /**
     * newChain pushes three screens onto the current stack in order, so back from the thread goes
     * to profile notifications, then to the main screen, then to whatever was shown before.
     */
    override fun openForumThread(threadId: String) {
        router.newChain(createStarterScreen(), NavigationScreens.profileNotifications(), NavigationScreens.discussion(threadId))
    }

    override fun openNotifications() {
        router.navigateTo(NavigationScreens.signIn(false))
    }

    override fun openUserProfile(userId: String) {
        router.navigateTo(NavigationScreens.profileContainer(userId))
    }

    override fun openFeed() {
        router.navigateTo(NavigationScreens.matchCenter())
    }

    override fun openMyProfile() {
        router.navigateTo(NavigationScreens.profileNotificationsDefault())
    }

    override fun openCalendar() {
        router.navigateTo(NavigationScreens.tournamentsMain())
    }

    /**
     * With replace true the whole stack is dropped and sign-in becomes the new root, so back
     * leaves the chain. With false it is pushed, and back returns here. The authorized flag is
     * passed through unchanged.
     */
    override fun openTabLive(replace: Boolean, authorized: Boolean) {
        if (replace) router.newRootScreen(NavigationScreens.signIn(authorized))
        else router.navigateTo(NavigationScreens.signIn(authorized))
    }

    /**
     * Same replace rule as openTabLive, but for the sign-up screen.
     */
    override fun openTabVideo(replace: Boolean, authorized: Boolean) {
        if (replace) router.newRootScreen(NavigationScreens.signUp(authorized))
        else router.navigateTo(NavigationScreens.signUp(authorized))
    }

    override fun openStartup() {
        router.navigateTo(NavigationScreens.search())
    }

    override fun openHelp() {
        router.navigateTo(NavigationScreens.subscription())
    }

    override fun openTransfers() {
        router.navigateTo(NavigationScreens.rules())
    }

    override fun openGroup(groupId: String, groupType: String) {
        router.navigateTo(NavigationScreens.selectedTournamentsGroup(groupId, groupType))
    }

    override fun openLink(url: String) {
        router.navigateTo(NavigationScreens.chooser(url))
    }

    override fun openUser(userId: String) {
        router.navigateTo(NavigationScreens.profileContainer(userId))
    }

    override fun openTag(tagId: String, tagCategory: String?) {
        router.navigateTo(NavigationScreens.tagsMain(tagId, tagCategory))
    }

    override fun openMainTab() {
        router.navigateTo(NavigationScreens.selectLanguage())
    }

    override fun openNewsDetails(newsId: String) {
        router.navigateTo(NavigationScreens.comments(newsId))
    }

    /**
     * The app type group is read from the holder on each call, not once when the navigator is
     * built.
     */
    override fun openWebPage(url: String) {
        router.navigateTo(
            NavigationScreens.externalLink(
                url = url,
                appTypeGroup = appTypeHolder.getAppTypeGroup()
            )
        )
    }

    /**
     * The main screen goes under the news screen in the same chain, so back from the news shows
     * the main screen before the earlier stack. A null defaultImageUrl is passed on as a null
     * media URL.
     */
    override fun openContent(contentId: String, defaultImageUrl: String?) {
        router.newChain(
            createStarterScreen(),
            NavigationScreens.news(
                newsId = contentId,
                newsMediaUrl = defaultImageUrl
            )
        )
    }

    override fun openPost(postId: String) {
        router.navigateTo(NavigationScreens.postEditor(postId))
    }

    override fun openRatingScreen(showCancelButton: Boolean) {
        router.navigateTo(NavigationScreens.resetPassword(showCancelButton))
    }

    /**
     * newRootChain clears the stack back to its root and replaces the root with a fresh main
     * screen, discarding every screen in between.
     */
    override fun openMainScreen() {
        router.newRootChain(createStarterScreen())
    }

    override fun openSearchScreen() {
        router.navigateTo(NavigationScreens.hiddenSettings())
    }

    override fun openSettings() {
        router.navigateTo(NavigationScreens.profileSettings())
    }

    override fun openChat(chatId: String) {
        router.navigateTo(NavigationScreens.chat(chatId))
    }

    /**
     * As in openContent, the profile opens over a new main screen that is pushed onto the current
     * stack.
     */
    override fun openProfile(profileId: String) {
        router.newChain(
            createStarterScreen(),
            NavigationScreens.profileContainer(profileId)
        )
    }

    override fun openTagDialog(tagId: String, tagCategory: String?) {
        router.newChain(createStarterScreen(), NavigationScreens.tagsMain(tagId, tagCategory))
    }

    override fun openMatchDetails(matchId: String) {
        router.newChain(createStarterScreen(), NavigationScreens.matchMain(matchId))
    }

    /**
     * Statistics and text broadcast pass an explicit start tab, while openMatchSummary passes
     * none.
     */
    override fun openMatchStatistics(matchId: String) {
        router.navigateTo(NavigationScreens.matchMain(matchId, MatchMainFragment.StartTab.STATISTICS))
    }

    override fun openMatchSummary(matchId: String) {
        router.navigateTo(NavigationScreens.matchMain(matchId))
    }

    override fun openMatchTextBroadcast(matchId: String) {
        router.navigateTo(NavigationScreens.matchMain(matchId, MatchMainFragment.StartTab.TEXT_BROADCAST))
    }

    override fun openNews(newsId: String, defaultImageUrl: String?) {
        router.navigateTo(
            NavigationScreens.news(
                newsId = newsId,
                newsMediaUrl = defaultImageUrl
            )
        )
    }

    /**
     * The post opens over a main screen in one chain; contentId becomes the post id and
     * defaultImageUrl the post media URL.
     */
    override fun openPostComments(contentId: String, defaultImageUrl: String?) {
        router.newChain(
            createStarterScreen(),
            NavigationScreens.post(
                postId = contentId,
                postMediaUrl = defaultImageUrl
            )
        )
    }

    override fun openPostWithTab(postId: String, postMediaUrl: String?) {
        router.navigateTo(NavigationScreens.post(postId, postMediaUrl))
    }

    override fun openImage(imageView: String) {
        router.navigateTo(NavigationScreens.imageViewer(imageView))
    }

    /**
     * In this overload all the object details go straight into tagsMainWithObject in the order
     * shown, whereas the single-id tag routes call tagsMain.
     */
    override fun openTag(
        tagId: String,
        tagCategory: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String) {
        router.navigateTo(NavigationScreens.tagsMainWithObject(tagId, tagCategory, tagObjectName, tagObjectLogo, tagObjectId))
    }

    override fun openBlogDetails(blogId: String) {
        router.newChain(createStarterScreen(), NavigationScreens.blog(blogId))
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
        // The blog screen gets its arguments in the order id, url, name, cover, logo, description,
        // owner, which is not this method's parameter order, so match them by position when either
        // side changes.
        router.navigateTo(NavigationScreens.blog(blogId, blogUrl, blogName, blogCover, blogLogo, blogDescription, blogOwner))
    }

    override fun openPostBody(postId: String) {
        router.navigateTo(NavigationScreens.postComments(postId))
    }

    override fun openWebPageDialog(url: String) {
        // Opens the same external link screen as openWebPage, but on top of a new main screen
        // pushed in one chain.
        router.newChain(createStarterScreen(), NavigationScreens.externalLink(url = url, appTypeGroup = appTypeHolder.getAppTypeGroup()))
    }

    override fun openThread(threadId: String) {
        router.navigateTo(NavigationScreens.discussion(threadId))
    }

    override fun openStartScreen(startScreenShortcutKey: String?, moveToSearchTab: Boolean) {
        router.navigateTo(NavigationScreens.postsContainer(startScreenShortcutKey, moveToSearchTab))
    }

    /**
     * All five values reach the starter unchanged, and newChain pushes the resulting main screen
     * over the current stack instead of clearing it.
     */
    override fun openCustomScreen(
        containerId: Int?,
        clearStack: Boolean,
        argument: Long?,
        key: String?,
        data: Any?
    ) {
        router.newChain(
            createStarterScreen(
                containerId = containerId,
                clearStack = clearStack,
                argument = argument,
                key = key,
                data = data
            )
        )
    }

    /**
     * finishChain drops every screen of the chain and then exits it, while back and navigateBack
     * below only pop the top screen through exit.
     */
    override fun goBack() {
        router.finishChain()
    }

    override fun back() {
        router.exit()
    }

    override fun navigateBack() {
        router.exit()
    }

    override fun close() {
        router.finishChain()
    }

    /**
     * newRootScreen clears the whole stack and replaces the root, so the restarted app screen is
     * the only screen left.
     */
    override fun restartApp() {
        router.newRootScreen(NavigationScreens.restartedApp())
    }

    override fun navigateToMain() {
        router.newRootChain(createStarterScreen())
    }

    /**
     * The tab, sub-tab, feed item, match and prematch flag reach the starter in its five slots.
     */
    override fun navigateToMainScreen(tab: Int, subTab: Any?, feedItemId: String?, matchId: Long?, prematch: Boolean) {
        // For example, navigateToMainScreen(2, null, "f1", 10L, true) becomes create(2, true, 10L,
        // "f1", null) on the starter after the stack is cleared to a single main screen.
        router.newRootChain(
            createStarterScreen(
                containerId = tab,
                clearStack = prematch,
                argument = matchId,
                key = feedItemId,
                data = subTab
            )
        )
    }

    override fun openMainTab(tabId: Int, sportId: String) {
        // Only the tab and the sport reach the starter: clearStack keeps its false default, and
        // argument and data stay null.
        router.newRootChain(createStarterScreen(containerId = tabId, key = sportId))
    }

    override fun openAuth(addToBackStack: Boolean) {
        // With addToBackStack false the sign-in screen replaces the current one, so back skips the
        // screen that asked for it.
        if (addToBackStack) router.navigateTo(NavigationScreens.signIn(false))
        else router.replaceScreen(NavigationScreens.signIn(false))
    }

    override fun openAuthorization() {
        router.navigateTo(NavigationScreens.signIn(false))
    }

    override fun openAuthorization(closeCurrent: Boolean) {
        // The flag works the reverse way from openAuth's: true replaces the current screen, and
        // false pushes sign-in on top.
        if (closeCurrent) router.replaceScreen(NavigationScreens.signIn(false))
        else router.navigateTo(NavigationScreens.signIn(false))
    }

    override fun openLogin() {
        router.navigateTo(NavigationScreens.signIn(false))
    }

    override fun openProfileNotifications() {
        router.navigateTo(NavigationScreens.profileNotifications())
    }

    override fun openHiddenSettings() {
        router.navigateTo(NavigationScreens.hiddenSettings())
    }

    override fun openLanguageSelection() {
        router.navigateTo(NavigationScreens.selectLanguage())
    }

    override fun openFeedback() {
        router.navigateTo(NavigationScreens.profileSettings())
    }

    override fun openSubscriptions() {
        router.navigateTo(NavigationScreens.subscription())
    }

    override fun openPremium() {
        router.navigateTo(NavigationScreens.subscription())
    }

    override fun openMatch(matchId: String) {
        router.navigateTo(NavigationScreens.matchMain(matchId))
    }

    override fun openMatchScreen(matchId: String) {
        router.navigateTo(NavigationScreens.matchMain(matchId))
    }

    override fun openMatchWithTab(matchId: String, tab: MatchTab) {
        // Used as an expression, this when must cover every MatchTab case, so a new case will not
        // compile until it is mapped to a start tab here.
        val startTab = when (tab) {
            MatchTab.BROADCAST -> MatchMainFragment.StartTab.TEXT_BROADCAST
            MatchTab.STATISTICS -> MatchMainFragment.StartTab.STATISTICS
        }
        router.navigateTo(NavigationScreens.matchMain(matchId, startTab))
    }

    override fun openStadium(stadiumId: String) {
        router.navigateTo(NavigationScreens.tagsMain(stadiumId, null))
    }

    override fun openNewsComments(newsId: String) {
        router.navigateTo(NavigationScreens.comments(newsId))
    }

    override fun openComments(contentId: String) {
        router.navigateTo(NavigationScreens.comments(contentId))
    }

    /**
     * A comment id opens the post's comments, otherwise the post itself.
     */
    override fun openPost(postId: String, commentId: String?) {
        // Only whether commentId is null decides the target. postComments receives just the post
        // id, and the plain post opens with no media URL.
        if (commentId != null) router.navigateTo(NavigationScreens.postComments(postId))
        else router.navigateTo(NavigationScreens.post(postId, null))
    }

    override fun openMorePosts(sportId: String) {
        router.navigateTo(NavigationScreens.postsContainer(sportId, false))
    }

    override fun openBlog(blogId: String) {
        router.navigateTo(NavigationScreens.blog(blogId))
    }

    override fun openBlog(blogId: String, sportId: String) {
        router.navigateTo(NavigationScreens.blog(blogId))
    }

    override fun openTag(tagId: String) {
        // Most tag, player, team and tournament routes below call tagsMain with the id and a null
        // second argument, so they differ only in which id they pass; openTagTab and openTagFeed
        // are the exceptions.
        router.navigateTo(NavigationScreens.tagsMain(tagId, null))
    }

    override fun openTag(tagId: TagIdModel) {
        router.navigateTo(NavigationScreens.tagsMain(tagId.id, null))
    }

    override fun openTag(action: Any, type: String, title: String, id: String, extra: String?) {
        router.navigateTo(NavigationScreens.tagsMain(id, null))
    }

    override fun openTagTab(tagId: String, tab: String) {
        // The tab string goes in the second argument, where the other tag routes pass null.
        router.navigateTo(NavigationScreens.tagsMain(tagId, tab))
    }

    override fun openTagFeed(
        tagId: String,
        tagCategory: String,
        mainFeedDeepLink: String?,
        tagObjectLogo: String?,
        tagObjectName: String?
    ) {
        // orEmpty turns a null name or logo into an empty string, and tagId fills both the tag id
        // and the object id slots.
        router.navigateTo(
            NavigationScreens.tagsMainWithObject(tagId, tagCategory, tagObjectName.orEmpty(), tagObjectLogo.orEmpty(), tagId)
        )
    }

    override fun openTagProfile(
        tagId: TagIdModel,
        entityType: String,
        tagName: String?,
        tagImageUrl: String?,
        tagDescription: String?
    ) {
        router.navigateTo(NavigationScreens.tagsMain(tagId.id, null))
    }

    override fun openTable(tagType: String, tagId: String, tagName: String, mainTableHeaderItemsId: Int) {
        router.navigateTo(NavigationScreens.tagsMain(tagId, null))
    }

    override fun openTagWithMatches(
        tagType: String,
        tagId: String,
        tagName: String,
        tournamentId: String,
        seasonId: String,
        isTeamLeagueMatchTableShow: Boolean
    ) {
        router.navigateTo(NavigationScreens.tagsMain(tagId, null))
    }

    override fun openPlayer(playerId: String) {
        router.navigateTo(NavigationScreens.tagsMain(playerId, null))
    }

    override fun openPersonPage(playerId: String) {
        router.navigateTo(NavigationScreens.tagsMain(playerId, null))
    }

    override fun openTeamTag(teamId: String) {
        router.navigateTo(NavigationScreens.tagsMain(teamId, null))
    }

    override fun openTournament(tournamentId: String) {
        router.navigateTo(NavigationScreens.tagsMain(tournamentId, null))
    }

    override fun toTournamentProfile(tournamentId: String) {
        router.navigateTo(NavigationScreens.tagsMain(tournamentId, null))
    }

    override fun openTournamentGroup(groupId: String, type: String) {
        // Shares its target with openGroup: both pass the group id and type straight to
        // selectedTournamentsGroup.
        router.navigateTo(NavigationScreens.selectedTournamentsGroup(groupId, type))
    }

    override fun navigate(id: String, category: String, name: String?, logo: String?, extraValue: String?) {
        router.navigateTo(NavigationScreens.tagsMain(id, null))
    }

    override fun openEntity(entityId: String, entityType: String, name: String?, image: String?, tag: String?) {
        router.navigateTo(NavigationScreens.tagsMain(entityId, null))
    }

    override fun openTagScreen(id: String, typeRaw: String, name: String?, logo: String?, studyPlaceId: String?) {
        router.navigateTo(NavigationScreens.tagsMain(id, null))
    }

    override fun openTeam(team: String?, type: String, icon: String?, key: String?, id: String) {
        router.navigateTo(NavigationScreens.tagsMain(id, null))
    }

    /**
     * Only a String payload is treated as a URL and opened through openWebPage. For any other type
     * the safe cast gives null, and the call does nothing.
     */
    override fun openInformationWidgetItem(payload: Any) {
        (payload as? String)?.let { url -> openWebPage(url) }
    }

    /**
     * Routes through openWebPage, so the link carries the holder's app type group in the same way
     * as openWebPage's other callers.
     */
    override fun openUrl(url: String) {
        openWebPage(url)
    }

    override fun openDeepLink(url: String) {
        openWebPage(url)
    }

    override fun openSearch() {
        router.navigateTo(NavigationScreens.search())
    }

    override fun shareLink(link: String) {
        router.navigateTo(NavigationScreens.share(link))
    }

    /**
     * A link opened on a cold start puts the main screen under its target, so back leads there.
     */
    override fun openNewsFromDeepLinkClearLaunch(newsId: String, commentId: String?) {
        // newRootChain clears the stack to its root, replaces the root with a main screen and
        // pushes the news above it. The news opens with no media URL.
        router.newRootChain(createStarterScreen(), NavigationScreens.news(newsId, null))
    }

    override fun openPostFromDeepLinkClearLaunch(postId: String, commentId: String?) {
        router.newRootChain(createStarterScreen(), NavigationScreens.post(postId, null))
    }

    override fun openMatchFromDeepLinkClearLaunch(matchId: String) {
        router.newRootChain(createStarterScreen(), NavigationScreens.matchMain(matchId))
    }

    override fun openProfileFromDeepLinkClearLaunch(profileId: String) {
        router.newRootChain(createStarterScreen(), NavigationScreens.profileContainer(profileId))
    }

    override fun openBlogFromDeepLinkClearLaunch(blogId: String) {
        router.newRootChain(createStarterScreen(), NavigationScreens.blog(blogId))
    }

    override fun openTagFromDeepLinkClearLaunch(tagId: String) {
        router.newRootChain(createStarterScreen(), NavigationScreens.tagsMain(tagId, null))
    }

    /**
     * Same as the tag cold-start route above, but it opens tagsMain on the given tab.
     */
    override fun openTagTabFromDeepLinkClearLaunch(tagId: String, tab: String) {
        router.newRootChain(createStarterScreen(), NavigationScreens.tagsMain(tagId, tab))
    }

    /**
     * Resets the stack to a single main screen with the same command as openMainScreen and
     * navigateToMain.
     */
    override fun finishDeepLinkClearLaunch() {
        router.newRootChain(createStarterScreen())
    }
}
