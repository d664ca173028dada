/*
 * What a user's comment belongs to: a news item or a post.
 */
package com.valvorix.common.common_models.domain.comments

enum class UserCommentParentObjectContentType {
    NEWS,
    POST
}
