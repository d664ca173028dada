/*
 * Forwards getPosts unchanged to the repository and returns its PostsResponse, without checking
 * id, page or pageSize.
 */
package com.valvorix.common.common_bl.posts.domain

class GetPostsInteractorImpl(
    private val repository: PostsRepository,
):GetPostsInteractor {

    override suspend fun getPosts(
        id: String,
        page: Int,
        pageSize: Int,
    ): PostsResponse {
        return repository.getPosts(
            id = id,
            page = page,
            pageSize = pageSize,
        )
    }

}
