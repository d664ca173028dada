/*
 * Exposes the comment send, comment action and vote interactors that the comments module offers to
 * other modules; CommentsComponent implements it.
 */
package com.valvorix.features.feature_comments.di

import com.example.feature_comments_api.domain.interactor.action.CommentActionsInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentSendInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentVotesInteractor

interface CommentsApi {
    fun getCommentSendInteractor(): CommentSendInteractor
    fun getCommentActionsInteractor(): CommentActionsInteractor
    fun getCommentVotesInteractor(): CommentVotesInteractor
}
