package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.common.common_models.domain.user.UserPosts
import com.valvorix.core.core_network.PostFragment
import com.valvorix.core.core_network.fragment.UserPostsFragment

/**
 * Maps posts from the server's models to the app's.
 */
class PostsMapper(
    private val tagsMapper: TagMapper,
    private val usersMapper: NetworkModelMapper,
    private val commonMapper: CommonMapper,
    private val blogsMapper: ContentSubscriptionMapper,
    private val structuredBodyMapper: StructuredBodyMapper,
    private val paginationMapper: FlagMapper,
) {

    /** A user's page of posts; the page has more when the server says there is a next page. */
    fun mapUserPosts(posts: UserPostsFragment?, ownerId: String): UserPosts? = posts?.let {
        UserPosts(
            posts = it.items.map { item ->
                Post(
                    id = item.id,
                    blogId = item.blog?.id.orEmpty(),
                    title = item.title?.defaultValue.orEmpty(),
                    authors = item.authors.map { author ->
                        UserModel(id = author.id, avatar = author.avatar?.url?.toString().orEmpty(), name = author.name)
                    },
                    date = item.publicationTime ?: 0L,
                    commentCount = item.commentsCount ?: 0,
                    likeCount = item.reactions?.likeCount ?: 0,
                )
            },
            hasMore = it.pageInfo.hasNextPage,
        )
    }

    /** A feed page's posts; null when the page is missing. */
    fun mapPosts(payload: List<PostFragment.Post>?, languageCode: String?): List<Post>? = payload?.map { item ->
        Post(
            id = item.id,
            blogId = item.blog?.id.orEmpty(),
            title = item.title?.defaultValue.orEmpty(),
            authors = item.authors.orEmpty().map { author ->
                UserModel(id = author.id, avatar = author.avatar?.url?.toString().orEmpty(), name = author.name)
            },
            date = item.publicationTime ?: 0L,
            commentCount = item.commentsCount ?: 0,
            likeCount = item.reactions?.likeCount ?: 0,
        )
    }
}
