/*
 * Drives the comments list through Orbit. Starting the container loads page 0, reloadData starts
 * again from page 0, and loadMore asks for the page after state.page. Every load goes through
 * loadPage, whose page number tells the ProfileCommentsState reducer whether to replace or append.
 * Clicks on a comment or on its parent title open the parent news or post.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ParentObject
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.CommentsState
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The comments of one user (the signed-in one when no id is given), a page at a time.
 */
class ProfileCommentsViewModel(
    private val profileUserId: String,
    private val commentsInteractor: CommentsInteractor,
    private val stateReducer: ProfileCommentsState,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val appNavigator: AppNavigator,
    private val screensCounter: ScreensCounter,
    private val eventMediator: EventMediator,
    private val analyticsInteractor: AnalyticsInteractor,
) : ViewModel(), ContainerHost<CommentsState, Nothing> {

    /**
     * onCreate runs once when the container starts, so the first page loads without a call from
     * the view.
     */
    override val container: Container<CommentsState, Nothing> =
        container(CommentsState(), onCreate = { loadPage(0) })

    fun reloadData() = intent {
        // Sets isLoading and clears the error before the request, so loadMore stays blocked while
        // the reload runs.
        reduce { stateReducer.loading(state) }
        loadPage(0)
    }

    /**
     * Asks for the next page only while one exists and none is on its way.
     */
    fun loadMore() = intent {
        // Example: with page 2 loaded and hasMore true, this asks for page 3 and sets isLoading,
        // which turns away later calls until the reducer clears it.
        if (!state.hasMore || state.isLoading) return@intent
        reduce { state.copy(isLoading = true) }
        loadPage(state.page + 1)
    }

    fun onParentContentTitleClick(parentObject: ParentObject) = openParent(parentObject)

    fun onCommentClick(parentObject: ParentObject) = openParent(parentObject)

    fun onScreenResume() = intent {
        screensCounter.increment()
    }

    /**
     * Comment clicks and title clicks lead to the same place: NEWS opens news and POST opens a
     * post, both by the parent's id.
     */
    private fun openParent(parentObject: ParentObject) {
        when (parentObject.type) {
            UserCommentParentObjectContentType.NEWS -> appNavigator.openNews(parentObject.id)
            UserCommentParentObjectContentType.POST -> appNavigator.openPost(parentObject.id)
        }
    }

    private fun loadPage(page: Int) = intent {
        // An empty profileUserId means the signed-in user; if getUserId fails, currentId stays
        // empty and the request goes out with an empty id.
        val userId = profileUserId.ifEmpty {
            var currentId = ""
            getCurrentUserIdInteractor.getUserId().onSuccess { currentId = it }
            currentId
        }
        // The page passed to the reducer is the one requested here, not whatever state.page holds
        // when the result arrives.
        commentsInteractor.getUserComments(userId, page)
            .onSuccess { data -> reduce { stateReducer.withPage(state, page, data) } }
            .onFailure { error -> reduce { stateReducer.withError(state, page, error) } }
    }
}
