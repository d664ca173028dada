/*
 * Unlike the ads and chats components, create returns a new component each time and caches
 * nothing. Every getCommentsInteractor call builds a new CommentsInteractorImpl from the
 * dependencies.
 */
package com.valvorix.common.common_bl.comments.di

import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.comments.domain.impl.CommentsInteractorImpl

class CommentsComponent private constructor(
    private val dependencies: CommentsDependencies,
) : CommentsApi {

    override fun getCommentsInteractor(): CommentsInteractor =
        CommentsInteractorImpl(dependencies.commentsNetworkSource, dependencies.resultHandler)

    companion object {
        fun create(dependencies: CommentsDependencies): CommentsComponent = CommentsComponent(dependencies)
    }
}
