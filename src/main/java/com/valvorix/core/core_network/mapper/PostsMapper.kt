package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.posts.Post2
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.common.common_models.domain.user.UserPosts
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.core.core_network.PostFragment
import com.valvorix.core.core_network.extensions.parseBlocks
import com.valvorix.core.core_network.fragment.PostDetailsFragment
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

    /** A post's page; null when the post is missing. The first author gives the byline. */
    fun mapPost(postDetails: PostDetailsFragment?, locale: String): Post2? = postDetails?.let { post ->
        val authors = post.authors.orEmpty().mapNotNull { it.userInfoFragment.user }.map { user ->
            UserModel(id = user.id.orEmpty(), avatar = "", name = user.name.orEmpty())
        }
        Post2(
            id = post.id,
            title = post.title?.defaultValue.orEmpty(),
            subtitle = post.subtitle.orEmpty(),
            body = structuredBodyMapper.mapBody(post.body?.data.parseBlocks()),
            bodyExtra = structuredBodyMapper.mapBody(post.bodyExtra?.data.parseBlocks()),
            caption = post.caption.orEmpty(),
            captionSize = post.captionSize ?: 0,
            url = post.url.orEmpty(),
            commentsCount = post.commentsCount ?: 0,
            authors = authors,
            authorName = authors.firstOrNull()?.name.orEmpty(),
            authorSlug = authors.firstOrNull()?.id.orEmpty(),
            authorAvatar = authors.firstOrNull()?.avatar.orEmpty(),
            publishedAt = post.publicationTime ?: 0L,
            tags = with(tagsMapper) { post.tags.toTagListFromCards() },
            isEditable = post.isEditable ?: false,
            vote = post.rating?.let { commonMapper.mapLikes(it.ratingFragment) } ?: VoteRatingModel.getDefault(),
            categoryId = post.category?.id.orEmpty(),
            categoryName = post.category?.name.orEmpty(),
        )
    }
}
