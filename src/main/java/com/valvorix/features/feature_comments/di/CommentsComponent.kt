/*
 * Builds the comments module's objects from the dependencies the host supplies. The interface
 * getters and commentsScreenViewModel construct new instances on every call, so nothing here is
 * cached; instances are shared only when the dependencies themselves hand out shared ones.
 * Interactors that talk to the server all get the same comment network source and result handler.
 * Ready-made interactors such as voting, complaints, ads, user info and moderation come straight
 * from the dependencies.
 */
package com.valvorix.features.feature_comments.di

import com.example.feature_comments_api.domain.interactor.action.CommentActionsInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentSendInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentVotesInteractor
import com.valvorix.common.common_bl.admin.domain.impl.DeleteUserCommentInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.action.CommentActionsInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.action.CommentSendInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.action.CommentVotesInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.action.DeleteCommentInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.action.EditCommentInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.action.SendCommentInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.analytics.CommentsAnalyticsInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.comments.CommentsFeedInteractorImpl
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateReducer
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenConfig
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

/**
 * The private constructor leaves the companion's create as the only way to get a component.
 */
class CommentsComponent private constructor(
    private val dependencies: CommentsDependencies,
) : CommentsApi {

    /**
     * Each call returns a new send interactor bound to the shared network source and result
     * handler.
     */
    override fun getCommentSendInteractor(): CommentSendInteractor =
        CommentSendInteractorImpl(dependencies.commentNetworkSource, dependencies.resultHandler)

    override fun getCommentActionsInteractor(): CommentActionsInteractor =
        CommentActionsInteractorImpl(dependencies.commentNetworkSource, dependencies.resultHandler)

    /**
     * Needs nothing from the dependencies, so it is created without arguments.
     */
    override fun getCommentVotesInteractor(): CommentVotesInteractor = CommentVotesInteractorImpl()

    /** The comments screen of one content item; each screen gets its own input and feed. */
    fun commentsScreenViewModel(config: CommentsScreenConfig): CommentsScreenViewModel = with(dependencies) {
        // The feed and send interactors keep per-screen state (comments added locally and the
        // typed input), so each view model gets fresh ones and never shares them with another
        // comments screen. The ads config use case is passed as the native banner argument, and
        // every view model also gets a new reducer.
        CommentsScreenViewModel(
            config = config,
            commentsFeedInteractor = CommentsFeedInteractorImpl(commentNetworkSource, resultHandler),
            sendCommentInteractor = SendCommentInteractorImpl(commentNetworkSource, resultHandler),
            getAABannerAdInteractor = getAABannerAdInteractor,
            getNativeBannerAdInteractor = getAdsConfigUseCase,
            voteInteractor = voteInteractor,
            complaintsInteractor = complaintsInteractor,
            commentsCountNotificationInteractor = commentCountNotificator,
            authorizedStatusInteractor = authorizedStatusInteractor,
            stateReducer = CommentsStateReducer(),
            analyticsInteractor = CommentsAnalyticsInteractorImpl(analyticsTracker),
            deleteCommentInteractor = DeleteCommentInteractorImpl(commentNetworkSource, resultHandler),
            editCommentInteractor = EditCommentInteractorImpl(commentNetworkSource, resultHandler),
            dispatcherProvider = dispatcherProvider,
            appNavigator = appNavigator,
            addReactionsToContentInteractor = addReactionsToContentInteractor,
            permanentlyBanUserInteractor = permanentlyBanUserInteractor,
            temporaryBanUserInteractor = temporaryBanUserInteractor,
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor,
            deleteUserCommentInteractor = DeleteUserCommentInteractorImpl(commentNetworkSource, resultHandler),
        )
    }

    companion object {
        fun create(dependencies: CommentsDependencies): CommentsComponent = CommentsComponent(dependencies)
    }
}
