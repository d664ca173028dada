package com.valvorix.features.content.feature_content_core.domain.model

import com.valvorix.common.common_models.domain.comments.CommentThread
import com.valvorix.common.common_models.domain.comments.RepliesMeta

/**
 * One load of a content page: its items in screen order, or the error that stopped the load.
 * commentDataList holds each root comment's reply thread and repliesMeta each root's reply count,
 * both by the root's id.
 */
data class ContentData(
    val id: String = "",
    val userId: String = "",
    val userAvatar: String = "",
    val categoryId: String = "",
    val categoryName: String = "",
    val authorName: String = "",
    val errorContentItem: Throwable? = null,
    val items: List<Any> = emptyList(),
    val commentDataList: Map<String, CommentThread> = emptyMap(),
    val repliesMeta: Map<String, RepliesMeta> = emptyMap(),
)
