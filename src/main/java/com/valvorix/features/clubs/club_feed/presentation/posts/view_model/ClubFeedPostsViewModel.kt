/*
 * Runs a club's posts tab: on creation it loads the current user and the first page, then pages
 * through GetPostsInteractor as the list scrolls. The next page number lives in a private counter
 * rather than in state and advances only after a successful page. Page size and every flag come
 * from state through ClubFeedPostsState. Admin actions, reports and deletes call their interactors
 * inside intents, and only deletes change the list.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.posts.domain.GetPostsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The club's posts, page by page, with ads among them and the header banner above.
 */
internal class ClubFeedPostsViewModel(
    private val tagId: String,
    val reducer: ClubFeedPostsState,
    private val getPostsInteractor: GetPostsInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    val adsRepository: AdsRepository,
    private val complaintsInteractor: ComplaintsInteractor,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
) : ViewModel(), ContainerHost<ClubFeedPostsScreenState, Nothing> {

    /**
     * Holds the next page to request. It moves forward only after a page arrives, so a failed page
     * is requested again with the same number.
     */
    private var pageNumber = 1

    override val container: Container<ClubFeedPostsScreenState, Nothing> = container(
        initialState = ClubFeedPostsScreenState(),
        onCreate = {
            loadUser()
            reloadData()
        }
    )

    /**
     * Puts the counter back to page 1 without touching state or the posts already shown.
     */
    fun resetPaging() {
        pageNumber = 1
    }

    fun reloadData() = intent {
        // loadData runs with reload set, in this same intent, before the page request.
        loadData(reload = true, intent = this)
        loadPage(this)
    }

    fun loadMore() = intent {
        // Uses the same guard as the news tab: postsLoading is set before the request, so repeated
        // triggers return here until that page ends, or whenever no pages remain.
        if (state.postsLoading || !state.hasMore) return@intent
        reduce { LoadMoreDataUpdate(this@ClubFeedPostsViewModel).applyLoadingMore(this) }
        loadPage(this)
    }

    fun onFilterClick(category: ButtonCategory) = intent { reduce { reducer.applyFilter(state, category) } }

    /**
     * The complaint result is not used, and the tab's state stays as it was.
     */
    fun onReportReasonClick(postId: String, reason: String) = intent {
        complaintsInteractor.sendComplaint(id = postId, type = ContentType.POST, reason = reason)
    }

    fun onAdminPostMenuClick(model: AdminActionModel) = intent {
        // An action without a target does nothing. Example: TEMPORARY_BAN with targetId set bans
        // that id for DateTimeUIUtils.daysToSeconds(3). Other types fall through to Unit, and the
        // results of all calls are dropped.
        val id = model.targetId ?: return@intent
        when (model.type) {
            AdminActionType.ADD_LIKES -> addReactionsToContentInteractor.execute(id, VoteResult.VOTE_UP, ContentType.POST)
            AdminActionType.SUBTRACT_LIKES -> addReactionsToContentInteractor.execute(id, VoteResult.VOTE_DOWN, ContentType.POST)
            AdminActionType.TEMPORARY_BAN -> temporaryBanUserInteractor.execute(id, DateTimeUIUtils.daysToSeconds(3))
            AdminActionType.PERMANENTLY_BAN -> permanentlyBanUserInteractor.execute(id)
            else -> Unit
        }
    }

    fun onDeletePostClick(postId: String) = intent {
        // The post leaves the list only after the server confirms the delete; a failed delete
        // leaves state unchanged.
        deleteUserPostInteractor.execute(postId).onSuccess { reduce { reducer.removePost(state, postId) } }
    }

    private fun loadUser() = intent {
        // A failure here is ignored, and the posts still load from their own intent.
        getCurrentUserInfoInteractor.getUserInfo().onSuccess { user -> loadCurrentUserInfo(user, this) }
    }

    private suspend fun loadPage(intent: SimpleSyntax<ClubFeedPostsScreenState, Nothing>) {
        // The counter is read before the call and bumped only on success, before loadNewPosts
        // applies the page.
        getPostsInteractor.getPosts(tagId, pageNumber, intent.state.pageSize)
            .onSuccess { page ->
                pageNumber++
                loadNewPosts(page, intent)
            }.onFailure { error ->
                loadNewPostsError(error, intent)
            }
    }
}
