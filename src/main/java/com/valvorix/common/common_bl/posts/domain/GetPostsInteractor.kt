/*
 * Contract for loading one page of posts for a tag id.
 */
package com.valvorix.common.common_bl.posts.domain

interface GetPostsInteractor {

    suspend fun getPosts(id: String, page: Int, pageSize: Int): PostsResponse
}
