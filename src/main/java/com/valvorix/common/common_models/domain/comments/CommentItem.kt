/*
 * The base of the comment types: subclasses supply the fields, and the aliases read them. As a
 * result, commentId, userName, avatar and date always follow id, authorName, authorImage and
 * createdAt.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.ContentItem

/**
 * A comment in a discussion: a root comment or a response to one (parentId names its root).
 */
abstract class CommentItem(id: String) : ContentItem(id) {
    abstract val id: String
    abstract val text: String
    abstract val authorId: String
    abstract val authorName: String
    abstract val authorImage: String
    abstract val createdAt: Long
    abstract val isDeleted: Boolean
    /**
     * The null default marks a root comment; CommentResponseModel overrides this with its parent's
     * id.
     */
    open val parentId: String? get() = null

    val commentId: String get() = id
    val userName: String get() = authorName
    val avatar: String get() = authorImage
    val date: Long get() = createdAt
}
