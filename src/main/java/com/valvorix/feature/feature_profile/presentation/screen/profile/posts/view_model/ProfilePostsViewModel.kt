/*
 * Loads one user's posts page by page into an Orbit container, and exposes reload, loadMore,
 * opening a post and deleting one's own post. Every load goes through loadPage. loadPage reads the
 * user id from state, falling back to the signed-in user's id when it is empty, and hands the
 * result to the UserPostsState reducer. The isLoading and hasMore flags in state keep loadMore
 * from sending overlapping or needless requests.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetCurrentUserHasPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsDraftsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserDataInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.UserPostsState
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * A user's posts, a page at a time; the own posts can be deleted.
 */
class ProfilePostsViewModel(
    private val profileId: String,
    private val getCurrentUserHasPostsInteractor: GetCurrentUserHasPostsInteractor,
    private val getUserPostsInteractor: GetUserPostsInteractor,
    private val getUserPostsDraftsInteractor: GetUserPostsDraftsInteractor,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val userDataLocalSource: UserDataLocalSource,
    private val stateReducer: UserPostsState,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val adsInteractor: AdsRepository,
    private val appNavigator: AppNavigator,
    private val dispatcherProvider: DispatcherProvider,
    private val screensCounter: ScreensCounter,
    private val deleteUserOwnPostInteractor: UserDataInteractor,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val eventMediator: EventMediator,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
) : ViewModel(), ContainerHost<ProfilePostsState, Nothing> {

    /**
     * The state starts with the profile id from the factory and isLoading true, and onCreate loads
     * page 0 once for this container.
     */
    override val container: Container<ProfilePostsState, Nothing> =
        container(ProfilePostsState(userId = profileId), onCreate = { loadPage(0) })

    fun reload() = intent {
        // Clears the error first so the screen leaves its error branch and shows the full-screen
        // loader, or the list if posts are already there.
        reduce { state.copy(isLoading = true, error = null) }
        loadPage(0)
    }

    fun loadMore() = intent {
        // Ignores calls while a page is in flight or after the last page; without the isLoading
        // check, repeated calls from the list's end could request the same page twice.
        if (!state.hasMore || state.isLoading) return@intent
        reduce { state.copy(isLoading = true) }
        // For example, with page 1 loaded this asks for page 2; state.page moves to 2 only when
        // that page arrives through withPage.
        loadPage(state.page + 1)
    }

    fun onPostClick(postId: String) {
        appNavigator.openPost(postId)
    }

    fun deleteOwnPost(postId: String) = intent {
        // After a successful delete, the list is fetched again from page 0, which replaces it; a
        // failed delete leaves the state as it was.
        deleteUserOwnPostInteractor.deleteUserOwnPost(postId).onSuccess { loadPage(0) }
    }

    /**
     * Launches its own intent, so reload, loadMore and deleteOwnPost each start the request from
     * inside their intent.
     */
    private fun loadPage(page: Int) = intent {
        // Read at load time: an empty id, which the factory gives for a missing argument, loads
        // the signed-in user's posts.
        val userId = state.userId.ifEmpty { userDataLocalSource.getUserId() }
        // On failure the loaded posts are kept and error is set; on success error is cleared and
        // page and hasMore are stored.
        getUserPostsInteractor.getUserPosts(userId, page)
            .onSuccess { posts -> reduce { stateReducer.withPage(state, page, posts) } }
            .onFailure { error -> reduce { stateReducer.withError(state, error) } }
    }
}
