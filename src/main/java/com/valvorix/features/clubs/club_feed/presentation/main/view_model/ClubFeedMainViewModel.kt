/*
 * Drives the club's main feed screen through an Orbit container whose state object also serves as
 * its reducer. The injected ClubFeedMainState is the initial state, and its methods turn the
 * current state into the next one. Loading starts from onCreate and runs through reload or
 * loadMore, then loadPage, which fetches the page for the tag and reduces the success or failure
 * into state. Clicks either go straight to the navigator or run as intents that call an interactor
 * and hand the result to helper actions built around this view model.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The club's main feed: its news and posts page by page, with the admin and report actions on
 * posts.
 */
internal class ClubFeedMainViewModel(
    private val tagId: String,
    val reducer: ClubFeedMainState,
    val router: AppNavigator,
    private val mainFeedInteractor: MainFeedInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
) : ViewModel(), ContainerHost<ClubFeedMainState, ClubFeedEffect> {

    /**
     * The reducer instance is also the first state, so every later state comes from its methods;
     * onCreate starts the first load.
     */
    override val container: Container<ClubFeedMainState, ClubFeedEffect> = container(
        initialState = reducer,
        onCreate = { reload() }
    )

    fun reload() = intent {
        // The loading state is reduced before the request so the screen shows it while loadPage
        // waits.
        reduce { reducer.showLoading(state) }
        loadPage(this)
    }

    fun loadMore() = intent {
        // Returns early while a page is on its way or after the last page. The flag is set before
        // the request, so repeated scroll triggers issue at most one request at a time.
        if (state.pageLoading || !state.hasMore) return@intent
        reduce { reducer.showPageLoading(state) }
        loadPage(this)
    }

    /**
     * Takes the running intent's syntax so it can read the newest state and reduce into it. Page
     * size and page number come from state, in that order, and the tag comes from the constructor.
     * On failure only the error reducer runs, and nothing is retried here.
     */
    private suspend fun loadPage(intent: SimpleSyntax<ClubFeedMainState, ClubFeedEffect>) {
        mainFeedInteractor.loadClubMainFeed(tagId, intent.state.pageSize, intent.state.pageNumber, null)
            .onSuccess { page -> intent.reduce { reducer.showPage(state, page.feedItems, page.hasMore) } }
            .onFailure { intent.reduce { reducer.showError(state) } }
    }

    fun onNewsClick(newsId: String) = intent {
        // Looks the id up among the NewsFeed items of the current state. An unknown id, or a news
        // item without a link, gives an empty link, which is still passed on to NewsClickAction.
        val link = state.items.filterIsInstance<NewsFeed>().find { it.id == newsId }?.link.orEmpty()
        NewsClickAction(this@ClubFeedMainViewModel, newsId, link)(this)
    }

    /**
     * Navigation-only handlers call the router directly, outside any intent, so they neither read
     * nor change state.
     */
    fun onNewsCommentsClick(newsId: String) = router.openNewsComments(newsId)

    fun onPostClick(post: PostAdItem) = router.openPost(post.id)

    fun onPostCommentsClick(postId: String) = router.openPostComments(postId)

    fun onBlogClick(blogId: String) = router.openBlog(blogId)

    /**
     * The complaint result goes to ReportReasonIntent on success and to ReportReasonErrorIntent on
     * failure; both are bound to this intent.
     */
    fun onReportReasonClick(postId: String, reason: String) = intent {
        complaintsInteractor.sendComplaint(id = postId, type = ContentType.POST, reason = reason)
            .onSuccess { status -> ReportReasonIntent(this)(status) }
            .onFailure { e -> ReportReasonErrorIntent(this)(e) }
    }

    fun onAdminPostMenuClick(model: AdminActionModel) = intent {
        AdminPostMenuClickAction(this@ClubFeedMainViewModel, model)(this)
    }

    /**
     * Only a failure is visible: it posts ActionFailed as a side effect, while success changes no
     * state here.
     */
    fun vote(objectId: String, voteResult: VoteResult) = intent {
        addReactionsToContentInteractor.execute(objectId, voteResult, ContentType.POST)
            .onFailure { postSideEffect(ClubFeedEffect.ActionFailed) }
    }

    fun temporaryBan(userId: String) = intent {
        // Temporary bans last three days.
        temporaryBanUserInteractor.execute(userId, DateTimeUIUtils.daysToSeconds(3))
            .onFailure { e -> TemporaryBanErrorIntent(this)(e) }
    }

    /**
     * As with temporaryBan, only a failure is handled.
     */
    fun permanentBan(userId: String) = intent {
        permanentlyBanUserInteractor.execute(userId)
            .onFailure { e -> PermanentBanErrorIntent(this)(e) }
    }

    fun onDeletePostClick(postId: String) = intent {
        // DeleteUserPostIntent runs only after the delete succeeds; a failure goes to
        // DeleteUserPostErrorIntent instead.
        deleteUserPostInteractor.execute(postId)
            .onSuccess { DeleteUserPostIntent(this, this@ClubFeedMainViewModel, postId)(postId) }
            .onFailure { e -> DeleteUserPostErrorIntent(this)(e) }
    }

    /**
     * Each rate-us handler builds its reducer around this view model and passes the bound method
     * to reduce as the function that yields the next state.
     */
    fun onRateUsPositiveClick() = intent { reduce(RateUsPositiveReducer(this@ClubFeedMainViewModel)::reduceRateUsPositive) }

    fun onRateUsNegativeClick() = intent { reduce(RateUsNegativeReducer(this@ClubFeedMainViewModel)::reduceRateUsNegative) }

    fun onRateUsCloseClick() = intent { reduce(RateUsCloseReducer(this@ClubFeedMainViewModel)::reduceRateUsClose) }
}
