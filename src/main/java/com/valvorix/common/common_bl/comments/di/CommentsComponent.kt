package com.valvorix.common.common_bl.comments.di

/**
 * CommentsApi declares no members, so the component builds nothing from its dependencies.
 */
abstract class CommentsComponent : CommentsApi {

    companion object {
        fun create(dependencies: CommentsDependencies): CommentsComponent = object : CommentsComponent() {}
    }
}
