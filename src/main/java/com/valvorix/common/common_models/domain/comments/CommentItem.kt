package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.ContentItem

/**
 * A comment in a discussion: a root comment or a response to one.
 */
abstract class CommentItem(id: String) : ContentItem(id) {
    abstract val id: String
    abstract val text: String
    abstract val authorId: String
    abstract val isDeleted: Boolean
}
