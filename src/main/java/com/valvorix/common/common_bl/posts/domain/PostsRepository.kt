/*
 * Contract with two post queries, which PostsRepositoryImpl serves through the same loader.
 */
package com.valvorix.common.common_bl.posts.domain

interface PostsRepository {

    suspend fun getPosts(id: String, page: Int, pageSize: Int): PostsResponse

    suspend fun getPostsPage(id: String, page: Int, pageSize: Int): PostsResponse
}
