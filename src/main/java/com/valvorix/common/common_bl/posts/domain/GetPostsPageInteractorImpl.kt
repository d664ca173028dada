/*
 * Forwards getPostsPage with the same id, page and pageSize to the repository. Any exception from
 * that call reaches the caller.
 */
package com.valvorix.common.common_bl.posts.domain

class GetPostsPageInteractorImpl(
    private val repository: PostsRepository,
): GetPostsPageInteractor {
    override suspend fun getPostsPage(
        id: String,
        page: Int,
        pageSize: Int,
    ): PostsResponse {
        return repository.getPostsPage(
            id = id,
            page = page,
            pageSize = pageSize,
        )
    }
}
