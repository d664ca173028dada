/*
 * A page of responses with its paging info; paging is an alias of commentMetaInfo.
 */
package com.valvorix.common.common_models.domain.comments

data class CommentsPageData(
    val comments: List<CommentResponseModel>,
    val commentMetaInfo: CommentsMetaInfo,
) {
    val paging: CommentsMetaInfo get() = commentMetaInfo
}
