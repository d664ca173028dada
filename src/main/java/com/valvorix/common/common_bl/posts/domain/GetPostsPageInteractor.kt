/*
 * Contract for loading one specific page of posts for a tag id.
 */
package com.valvorix.common.common_bl.posts.domain

interface GetPostsPageInteractor {

    suspend fun getPostsPage(id: String, page: Int, pageSize: Int): PostsResponse
}
