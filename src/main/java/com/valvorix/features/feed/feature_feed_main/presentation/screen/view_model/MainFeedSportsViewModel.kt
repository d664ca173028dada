/*
 * Drives a sport-specific main feed screen through an Orbit MVI container, where most actions run
 * as intents that either reduce MainFeedState through MainFeedStateReducer or post a
 * MainFeedSideEffect for the UI. When the container is created it loads the current user, starts
 * the first feed load and starts long-lived collectors for comment counts, bottom-tab reselection,
 * unread discussions and post deletion. A full load combines best posts, the feed, popular
 * matches, the rate-us flag and an optional teaser ad into one MainFeedData value, while later
 * pages come from loadNextPage. Ads, moderation actions, complaints and navigation each call one
 * interactor and turn failures into error side effects.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.Cursor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.extensions.getCursorByIdnetificator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedSideEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedStateReducer
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedState
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.SportMainFeedInteractor
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_bl.matches.domain.GetPopularShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.ads.domain.GetBookmakersWidgetAdInteractor
import com.valvorix.common.common_utils.result_api.dataOrNull
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Screen model for one sport's feed; a null sportId falls back to Cursor.default() in the initial
 * state.
 */
class MainFeedSportsViewModel(
    private val sportId: String?,
    private val mainFeedInteractor: SportMainFeedInteractor,
    private val getBestPostsInteractor: GetBestPostsInteractor,
    private val userDataLocalSource: UserDataLocalSource,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val dispatcherProvider: DispatcherProvider,
    private val mainFeedStateReducer: MainFeedStateReducer,
    private val analyticsInteractor: AnalyticsInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val checkShouldRateUsBannerShowInteractor: CheckShouldRateUsBannerShowInteractor,
    private val setRateUsReuestedInteractor: SetRateUsRequestedInteractor,
    private val setRateUsBannerClosedInteractor: SetRateUsBannerClosedInteractor,
    private val rateUsAnalyticsTracker: RateUsAnalyticsTracker,
    private val getTeaserAdInteractor: GetTeaserAdInteractor,
    private val getPopularShortTeaserMatchesInteractor: GetPopularShortTeaserMatchesInteractor,
    private val getBookmakersWidgetAdInteractor: GetBookmakersWidgetAdInteractor,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
) : ViewModel(), ContainerHost<MainFeedState, MainFeedSideEffect> {

    // The initial state holds only the sport cursor; the feed, ads, user and counters are filled
    // in later by the intents started in the creation block.
    override val container: Container<MainFeedState, MainFeedSideEffect> = container(
        MainFeedState(
            sport = sportId?.getCursorByIdnetificator() ?: Cursor.default(),
        ),
    ) {
        // Each of these calls launches its own intent, so they run concurrently and their results
        // can arrive in any order; the four subscriptions keep collecting for the life of the
        // container.
        loadCurrentUserInfo()
        firstDataLoad()
        subscribeToCommentAddedNotifications()
        subscribeOnBottomTabReselected()
        subscribeToUnreadDiscussions()
        subscribeToPostDeleted()
    }

    // The sport default is read from the current state at call time, and retry is passed unchanged
    // to the reducer, which decides how a retried load affects the state.
    private fun reloadData(
        sport: Cursor = container.stateFlow.value.sport,
        retry: Boolean = false,
    ) {
        intent {
            // combine emits only after all five sources have emitted at least once, so every
            // single-shot source must emit, even null, for the feed to appear; later emissions
            // from reload produce new MainFeedData with the last values of the other four.
            combine(
                getBestPosts(sport.id),
                mainFeedInteractor.reload(sport),
                flow { emit(getPopularShortTeaserMatchesInteractor.execute(sport.id).dataOrNull()) },
                shouldShowRateUs(),
                getTeaserOptional(sport),
            ) { bestPosts, mainFeed, popularShortTeaserMatches, shouldShowRateUs, teaserAd ->
                MainFeedStateReducer.MainFeedData(
                    sport = sport,
                    mainFeed = mainFeed,
                    bestPosts = bestPosts,
                    teaser = popularShortTeaserMatches,
                    shouldShowRateUs = shouldShowRateUs == true,
                    teaserAd = teaserAd,
                )
            }
                .flowOn(dispatcherProvider.io)
                .collect { data ->
                    reduce {
                        // The reducer merges the combined data into the state current at each
                        // emission, so reload emissions never replace the state wholesale.
                        mainFeedStateReducer.handleMainFeedListData(
                            state = state,
                            data = data,
                            retry = retry,
                        )
                    }
                }
        }
    }

    // Reloads only when the data is older than DATA_ACTUAL_TIME_MS: if lastUpdate was 700,000 ms
    // ago it reloads, but at 500,000 ms it does nothing.
    private fun reloadIfDataNotActual() {
        intent {
            val now = System.currentTimeMillis()
            if (now - state.lastUpdate > DATA_ACTUAL_TIME_MS) {
                // Called without arguments, so it reloads the sport already in the state, with
                // retry false.
                reloadData()
            }
        }
    }

    // A failed check emits null, which reloadData treats as not showing the banner.
    private fun shouldShowRateUs() = flow {
        val result = checkShouldRateUsBannerShowInteractor.execute()
        emit(result.dataOrNull())
    }

    private fun subscribeOnBottomTabReselected() {
        intent {
            // Every event on this channel produces ScrollToTop, whatever its payload.
            eventMediator.subscribe("bottom_tab_reselected").collect {
                postSideEffect(MainFeedSideEffect.ScrollToTop)
            }
        }
    }

    private fun subscribeToCommentAddedNotifications() {
        // registerIdling = false keeps this endless collection from being tracked as pending work
        // by Orbit's idling support.
        intent(registerIdling = false) {
            // The reducer reads the state as it is when each comment arrives, and the catch turns
            // any error into quiet completion, after which no further comment updates are applied.
            commentAddedNotificationInteractor.observe()
                .flowOn(dispatcherProvider.io)
                .map { comment ->
                    mainFeedStateReducer.handlePostCommentAdd(state, comment)
                }
                .catch { }
                .collect { newState ->
                    reduce { newState }
                }
        }
    }

    private fun subscribeToPostDeleted() {
        intent {
            // Uses the same reducer as onDeleteUserPostClick, so a post removed elsewhere and one
            // removed here leave the list in the same shape.
            eventMediator.subscribe("delete_post").collect { postId ->
                reduce {
                    mainFeedStateReducer.handlePostDeleted(state, postId)
                }
            }
        }
    }

    private fun subscribeToUnreadDiscussions() {
        intent {
            // The payload is untyped; only Int values update the badge, so any other payload is
            // ignored. loadUnreadDiscussionsCount posts to this same channel.
            eventMediator.subscribe("unread_discussions").collect { count ->
                if (count is Int) {
                    reduce {
                        state.copy(
                            discussionsUnreadCount = count,
                        )
                    }
                }
            }
        }
    }

    // A failure becomes a null emission, so the combine in reloadData still proceeds without best
    // posts.
    private fun getBestPosts(sportId: String) =
        flow {
            emit(getBestPostsInteractor.execute(sportId).dataOrNull())
        }

    // Emits the teaser ad only for sports that support it
    private fun getTeaserOptional(sport: Cursor) =
        flow {
            // Emitting null for sports without a teaser is needed because combine would otherwise
            // wait forever for this source.
            if (sport.hasTeaser) {
                emit(getTeaserAdInteractor.execute().dataOrNull())
            } else {
                emit(null)
            }
        }

    // Requests the bookmaker widget only once; it stays cached in the state until onViewDestroyed
    // clears it, and a failed request leaves the state unchanged.
    private fun loadBookmakerWidgetAd() {
        intent {
            if (state.bookmakerAd != null) return@intent
            val result = getBookmakersWidgetAdInteractor.execute()
            result.onSuccess { ad ->
                reduce {
                    mainFeedStateReducer.handleBookmakerWidgetAd(state, ad)
                }
            }
        }
    }

    // Only success updates currentUser; a failure keeps whatever user the state already holds.
    private fun loadCurrentUserInfo() {
        intent {
            val result = getCurrentUserInfoInteractor.execute()
            result.onSuccess { user ->
                reduce {
                    state.copy(
                        currentUser = user,
                    )
                }
            }
        }
    }

    // Skips the request for sports without a teaser or when an ad is already present; this stores
    // the ad through handleTeaserAd, separately from the teaser that reloadData places in
    // MainFeedData.
    private fun loadTeaserAd() {
        intent {
            if (!state.sport.hasTeaser || state.teaserAd != null) return@intent
            val result = getTeaserAdInteractor.execute()
            result.onSuccess { ad ->
                reduce {
                    mainFeedStateReducer.handleTeaserAd(state, ad)
                }
            }
        }
    }

    // Reactions are always sent for ContentType.POST; returned reactions are merged into the
    // state, and failure shows the shared admin error.
    private fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) {
        intent {
            val operationResult = addReactionsToContentInteractor.execute(
                id,
                reactionType,
                ContentType.POST,
            )
            operationResult
                .onSuccess { reactions ->
                    reduce {
                        mainFeedStateReducer.handleReactionsAdded(state, reactions)
                    }
                }
                .onFailure {
                    postSideEffect(MainFeedSideEffect.ShowAdminActionError)
                }
        }
    }

    // A successful ban changes nothing in the state; only a failure is shown to the user.
    private fun onPermanentBanClick(id: String) {
        intent {
            val result = permanentlyBanUserInteractor.execute(id)
            result.onFailure {
                postSideEffect(MainFeedSideEffect.ShowAdminActionError)
            }
        }
    }

    private fun onTemporaryBanClick(id: String) {
        intent {
            // Temporary bans always last three days, converted to seconds before they reach the
            // interactor.
            val duration = DateTimeUIUtils.daysToSeconds(3)
            val result = temporaryBanUserInteractor.execute(id, duration)
            result.onFailure {
                postSideEffect(MainFeedSideEffect.ShowAdminActionError)
            }
        }
    }

    // The blog opens in the context of the sport currently selected in the state, after the open
    // is tracked.
    private fun openBlog(blogId: String) {
        intent {
            analyticsInteractor.trackBlogOpened(blogId)
            appNavigator.openBlog(blogId, state.sport.id)
        }
    }

    private fun openProfile(userId: String) {
        intent {
            appNavigator.openProfile(userId)
        }
    }

    // The store side effect is posted first, then the request is persisted and tracked, and only
    // then is the banner removed from the state.
    fun rateUsPositiveClick() {
        intent {
            postSideEffect(MainFeedSideEffect.OpenRateUsStore)
            setRateUsReuestedInteractor.execute()
            rateUsAnalyticsTracker.trackPositive()
            reduce {
                mainFeedStateReducer.removeRateUs(state)
            }
        }
    }

    // Complaints are always filed against a post; any OperationResult other than Success or
    // Failure posts nothing.
    fun report(
        id: String,
        reason: String,
    ) {
        intent {
            // Success carries a status that the UI shows, while failure shows a generic complaint
            // error.
            val operationResult = complaintsInteractor.sendComplaint(id, ContentType.POST, reason = reason)

            if (operationResult is OperationResult.Success) {
                val status = operationResult.value
                postSideEffect(MainFeedSideEffect.ShowComplaintStatus(status))
            } else if (operationResult is OperationResult.Failure) {
                postSideEffect(MainFeedSideEffect.ShowComplaintError)
            }
        }
    }

    fun reportDialogShown(id: String) {
        intent {
            analyticsInteractor.trackReportDialogShown(id)
        }
    }

    // Runs directly rather than in an intent, so the flag is set synchronously on the calling
    // thread.
    fun setScreenVisible(visible: Boolean) {
        analyticsInteractor.setScreenVisible(visible)
    }

    // Both close and negative clicks persist the banner as closed and remove it from the state;
    // they differ only in the analytics event sent afterwards.
    fun rateUsCloseClick() {
        intent {
            setRateUsBannerClosedInteractor.execute()
            reduce {
                mainFeedStateReducer.removeRateUs(state)
            }
            rateUsAnalyticsTracker.trackClose()
        }
    }

    fun rateUsNegativeClick() {
        intent {
            setRateUsBannerClosedInteractor.execute()
            reduce {
                mainFeedStateReducer.removeRateUs(state)
            }
            rateUsAnalyticsTracker.trackNegative()
        }
    }

    // Analytics gets the new sport id before the screen-shown event, and the reload is marked as a
    // retry for the reducer.
    fun sportSelected(sport: Cursor) {
        intent {
            analyticsInteractor.setSportId(sport.id)
            analyticsInteractor.trackScreenShown(sport)
            reloadData(sport, retry = true)
            loadTeaserAd()
        }
    }

    fun adClick(adUnitId: String) {
        intent {
            analyticsInteractor.trackAdClick(adUnitId)
        }
    }

    fun adShown(adUnitId: String) {
        intent {
            analyticsInteractor.trackAdShown(adUnitId)
        }
    }

    fun bestPostsFeedHeaderClick() {
        intent {
            appNavigator.openMainTab(
                tabId = BottomTabs.POSTS.id,
                sportId = state.sport.id,
            )
        }
    }

    // Public so the UI can start the load again; the two ad loads skip themselves while their ads
    // are still in the state.
    fun firstDataLoad() {
        intent {
            reloadData(state.sport)
            loadTeaserAd()
            loadBookmakerWidgetAd()
        }
    }

    // Ignored while a load is running or when the reducer reports no more pages, which keeps two
    // page requests from overlapping.
    fun loadMoreItems() {
        intent {
            if (state.isLoading || !state.canLoadMore) return@intent
            mainFeedInteractor.loadNextPage()
                .map { data ->
                    mainFeedStateReducer.handleMainFeedPaginationData(state, data)
                }
                .onStart {
                    reduce {
                        mainFeedStateReducer.handlePaginationLoading(state)
                    }
                }
                .catch {
                    reduce {
                        mainFeedStateReducer.handlePaginationError(state)
                    }
                }
                .flowOn(dispatcherProvider.io)
                .collect { newState ->
                    reduce { newState }
                }
        }
    }

    // The count is not reduced here; it goes through the mediator and comes back through
    // subscribeToUnreadDiscussions, as well as reaching any other subscribers of that channel.
    fun loadUnreadDiscussionsCount() {
        intent {
            val operationResult = getUnreadDiscussionsCountInteractor.execute()
            operationResult.onSuccess { unreadCount ->
                eventMediator.post("unread_discussions", unreadCount)
            }
        }
    }

    // Every showing is tracked, but the feed reloads only when its data has gone stale.
    fun mainFeedScreenShown() {
        intent {
            analyticsInteractor.trackScreenShown(state.sport)
            reloadIfDataNotActual()
        }
    }

    fun newsFeedHeaderClick() {
        intent {
            appNavigator.openMainTab(
                tabId = BottomTabs.NEWS.id,
                sportId = state.sport.id,
            )
        }
    }

    // Dispatches each moderation action to its handler; any other AdminActionModel subtype is
    // ignored.
    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) {
        intent {
            when (adminActionModel) {
                is AdminActionModel.AddReactions ->
                    onAddReactionsToContentClick(adminActionModel.id, adminActionModel.reactionType)
                is AdminActionModel.PermanentBan -> onPermanentBanClick(adminActionModel.userId)
                is AdminActionModel.TemporaryBan -> onTemporaryBanClick(adminActionModel.userId)
                is AdminActionModel.DeletePost -> onDeleteUserPostClick(adminActionModel.id)
                else -> Unit
            }
        }
    }

    fun onBestPostClick(postId: String) {
        intent {
            analyticsInteractor.trackBestPostClick(postId)
            appNavigator.openPost(postId)
        }
    }

    // The bestPostsShown flag makes the widget-shown event fire at most once for the life of the
    // state.
    fun onBestsPostWidgetShown() {
        intent {
            if (!state.bestPostsShown) {
                analyticsInteractor.trackBestsPostWidgetShown()
                reduce {
                    state.copy(
                        bestPostsShown = true,
                    )
                }
            }
        }
    }

    // The post is removed from the local list only after the server delete succeeds.
    fun onDeleteUserPostClick(id: String) {
        intent {
            val result = deleteUserPostInteractor.execute(id)
            result
                .onSuccess {
                    reduce {
                        mainFeedStateReducer.handlePostDeleted(state, id)
                    }
                }
                .onFailure {
                    postSideEffect(MainFeedSideEffect.ShowAdminActionError)
                }
        }
    }

    fun onMainPostClick(postId: String) {
        intent {
            analyticsInteractor.trackMainPostClick(postId)
            appNavigator.openPost(postId)
        }
    }

    fun onNewsCommentsClick(id: String) {
        intent {
            appNavigator.openNewsComments(id)
        }
    }

    fun onPostClick(post: PostAdItem) {
        intent {
            appNavigator.openPost(post.id)
        }
    }

    fun onPostCommentsClick(id: String) {
        intent {
            appNavigator.openPostComments(id)
        }
    }

    // Not wrapped in an intent because it only chooses a handler; relation types other than BLOG
    // and AUTHOR do nothing.
    fun onItemClick(
        id: String,
        type: BestPostsItemUIRelationType,
    ) {
        when (type) {
            BestPostsItemUIRelationType.BLOG -> openBlog(id)
            BestPostsItemUIRelationType.AUTHOR -> openProfile(id)
            else -> Unit
        }
    }

    // Clearing both ads makes the guards in loadTeaserAd and loadBookmakerWidgetAd fetch fresh ads
    // on the next load.
    fun onViewDestroyed() {
        intent {
            reduce {
                state.copy(
                    teaserAd = null,
                    bookmakerAd = null,
                )
            }
        }
    }

    fun openAllMatches() {
        intent {
            analyticsInteractor.trackAllMatchesClick()
            postSideEffect(MainFeedSideEffect.OpenAllMatches)
        }
    }

    fun openAllNews() {
        intent {
            analyticsInteractor.trackAllNewsClick()
            postSideEffect(MainFeedSideEffect.OpenAllNews(state.sport))
        }
    }

    fun openMatch(matchId: String) {
        intent {
            analyticsInteractor.trackMatchOpened(matchId)
            appNavigator.openMatch(matchId)
        }
    }

    fun openMorePostsClick() {
        intent {
            analyticsInteractor.trackMorePostsClick()
            appNavigator.openMorePosts(state.sport.id)
        }
    }

    fun openNews(
        newsId: String,
        link: String,
    ) {
        intent {
            appNavigator.openNews(newsId, link)
        }
    }

    fun openProfile() {
        intent {
            // The stored user id is passed to navigation as is.
            val userId = userDataLocalSource.execute()
            appNavigator.openProfile(userId)
        }
    }

    fun openProfileNotifications() {
        intent {
            val userId = userDataLocalSource.execute()
            // An empty stored id sends the user to auth, which is not added to the back stack.
            if (userId.isEmpty()) {
                appNavigator.openAuth(addToBackStack = false)
            } else {
                appNavigator.openProfileNotifications()
            }
        }
    }

    fun openSportsSelector() {
        intent {
            // The selector stays closed while a load is running, and it receives both the current
            // sport and the sport list held in the state.
            if (!state.isLoading) {
                val sport = state.sport
                analyticsInteractor.trackSportsSelectorOpened()
                postSideEffect(MainFeedSideEffect.OpenSportsSelector(sport, state.sports))
            }
        }
    }

    private companion object {
        // Feed data older than ten minutes is reloaded when the screen is shown again
        private const val DATA_ACTUAL_TIME_MS = 600_000L
    }
}
