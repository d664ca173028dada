package com.valvorix.features.feature_comments.di

import com.example.feature_comments_api.domain.interactor.action.CommentActionsInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentSendInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentVotesInteractor
import com.valvorix.features.feature_comments.domain.interactor.action.CommentActionsInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.action.CommentSendInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.action.CommentVotesInteractorImpl

/**
 * CommentsDependencies declares no members, so the interactors are built from nothing given.
 */
class CommentsComponent private constructor() : CommentsApi {

    override fun getCommentSendInteractor(): CommentSendInteractor = CommentSendInteractorImpl()

    override fun getCommentActionsInteractor(): CommentActionsInteractor = CommentActionsInteractorImpl()

    override fun getCommentVotesInteractor(): CommentVotesInteractor = CommentVotesInteractorImpl()

    companion object {
        fun create(dependencies: CommentsDependencies): CommentsComponent = CommentsComponent()
    }
}
