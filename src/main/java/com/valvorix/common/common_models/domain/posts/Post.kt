package com.valvorix.common.common_models.domain.posts

import com.valvorix.common.common_models.domain.user.UserModel

/**
 * A post in the best posts block; blogId is empty for a post outside any blog.
 */
data class Post(
    val id: String,
    val blogId: String,
    val title: String,
    val authors: List<UserModel>,
    val date: Long,
    val commentCount: Int,
    val likeCount: Int,
)
