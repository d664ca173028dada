/*
 * Posts list plus hasMore flag; as a plain class it is compared by reference, not value.
 */
package com.valvorix.common.common_models.domain.user

class UserPosts(
    val posts: List<Any>,
    val hasMore: Boolean
)
