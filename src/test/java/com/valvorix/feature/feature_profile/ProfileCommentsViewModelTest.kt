/*
 * Builds ProfileCommentsViewModel for user u7 on a real comments stack. CommentsComponent wires a
 * CommentsNetworkSourceImpl over the Apollo client that StandInApollo.run gives for the
 * profile_comments folder, and the view model loads the first page by itself. Every dependency the
 * test does not reach is a proxy from fake. The test waits until stateFlow holds comments, then
 * checks two mapped UserComment rows and the trailing pagination row.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.common.common_bl.comments.di.CommentsComponent
import com.valvorix.common.common_bl.comments.di.CommentsDependencies
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.source.impl.CommentsNetworkSourceImpl
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.PaginationLoadingItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ParentObject
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.UserComment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsState
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model.ProfileCommentsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A user's comments tab lists the comments the server gives for that user, with what they answer. */
@RunWith(RobolectricTestRunner::class)
class ProfileCommentsViewModelTest {

    /**
     * A reified shortcut to the file-level fake(Class), so each parameter gets a proxy of its own
     * declared type with no answers set.
     */
    private inline fun <reified T> fake(): T = fake(T::class.java) as T

    @Test
    fun firstPageShowsTheUsersCommentsAndWaitsForMore() = StandInApollo.run("profile_comments") { apollo ->
        val dispatchers = object : DispatcherProvider {
            override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Default
            override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Default
        }
        // Only the network source and the result handler are supplied; the component builds the
        // comments interactor from them.
        val comments = CommentsComponent.create(object : CommentsDependencies {
            override fun getCommentsNetworkSource() = CommentsNetworkSourceImpl(apollo, CommentsMapper(CommonMapper()), FlagMapper())
            override fun getResultHandler() = ResultHandlerImpl(dispatchers)
        })
        val viewModel = ProfileCommentsViewModel(
            profileUserId = "u7",
            commentsInteractor = comments.getCommentsInteractor(),
            stateReducer = ProfileCommentsState(ProfileCommentsUIMapper(fake())),
            getCurrentUserIdInteractor = fake(),
            appNavigator = fake(),
            screensCounter = fake(),
            eventMediator = fake(),
            analyticsInteractor = fake(),
        )

        // The first state may hold no comments, so the wait skips states until the page has been
        // mapped.
        val state = withTimeout(30_000) { viewModel.container.stateFlow.first { it.comments.isNotEmpty() } }

        // Destructuring takes the first two rows. It throws if fewer than two exist, and any
        // further row goes unchecked.
        val (answer, deleted) = state.comments.map { it as UserComment }
        // The rating arrives as the string 5.
        assertEquals(listOf("Anna", "anna_rossonera", "Forza!", "5"), listOf(answer.name, answer.username, answer.text, answer.rating))
        assertEquals(ParentObject("n9", UserCommentParentObjectContentType.NEWS, "Derby day"), answer.parentObject)
        assertEquals("Who wins?", answer.parentComment?.text)
        assertEquals(true, answer.hasRating)
        // A deleted comment reports no rating and answers a POST.
        assertEquals(listOf(true, false, UserCommentParentObjectContentType.POST), listOf(deleted.isDeleted, deleted.hasRating, deleted.parentObject.type))
        // The list ends with PaginationLoadingItem, so another page is still awaited.
        assertEquals(PaginationLoadingItem, state.items.last())
    }
}
