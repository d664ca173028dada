/*
 * Converts post fragments from several queries into the app's post models: list posts for user and
 * feed pages, the full Post2 for a post page, and PostAdItem cards for content feeds and promoted
 * posts. Every path multiplies the server's publication time by 1000, turning seconds into
 * milliseconds, and replaces missing counts with 0 and missing text with empty strings. Bodies go
 * through StructuredBodyMapper, tags through TagMapper, and ratings through CommonMapper.mapLikes,
 * with VoteRatingModel.getDefault() used when a post has no rating. Whether a card is the viewer's
 * own is decided by comparing the shown author's id with the cursor argument.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.content_subscriptions.ContentSubscription
import com.valvorix.common.common_models.domain.extensions.parseAbsoluteUrl
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_models.domain.posts.Post2
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.common.common_models.domain.user.UserPosts
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.PostFragment
import com.valvorix.core.core_network.extensions.parseBlocks
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.fragment.PostDetailsFragment
import com.valvorix.core.core_network.fragment.RatingFragment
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
        // Items on a user page take their author list as sent, while mapPosts guards a nullable
        // author list with orEmpty. A post with no publication time gets date 0; a time of 90
        // seconds becomes 90000.
        UserPosts(
            posts = it.items.map { item ->
                Post(
                    id = item.id,
                    blogId = item.blog?.id.orEmpty(),
                    title = item.title?.defaultValue.orEmpty(),
                    authors = item.authors.map { author ->
                        UserModel(id = author.id, avatar = author.avatar?.url?.toString().orEmpty(), name = author.name)
                    },
                    date = (item.publicationTime ?: 0L) * 1000L,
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
            date = (item.publicationTime ?: 0L) * 1000L,
            commentCount = item.commentsCount ?: 0,
            likeCount = item.reactions?.likeCount ?: 0,
        )
    }

    /** A post's page; null when the post is missing. The first author gives the byline. */
    fun mapPost(postDetails: PostDetailsFragment?, locale: String): Post2? = postDetails?.let { post ->
        val authors = post.authors.orEmpty().mapNotNull { it.userInfoFragment.user }.map { user ->
            UserModel(id = user.id.orEmpty(), avatar = "", name = user.name.orEmpty())
        }
        // Authors without a user are dropped before the byline is taken. Every author's avatar is
        // set to empty, so authorAvatar is always empty. authorSlug carries the first remaining
        // author's id, or is empty when no author has a user. Body and bodyExtra are each parsed
        // into blocks and mapped separately from their own optional data.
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
            publishedAt = (post.publicationTime ?: 0L) * 1000L,
            tags = with(tagsMapper) { post.tags.toTagListFromCards() },
            isEditable = post.isEditable ?: false,
            vote = post.rating?.let { commonMapper.mapLikes(it.ratingFragment) } ?: VoteRatingModel.getDefault(),
            categoryId = post.category?.id.orEmpty(),
            categoryName = post.category?.name.orEmpty(),
        )
    }

    /**
     * A post card of a content feed. The shown author is the display author, else the author;
     * the post is the viewer's own when that author is the user whose id comes as cursor. The
     * first block of the description is the card's text; times come in seconds.
     */
    fun mapContentPost(item: PostContentFeedFragment, cursor: String?, language: String): PostAdItem {
        // The display author wins when present, otherwise the plain author is used. A missing user
        // leaves the card without an author and makes isOwn false, because a null id never equals
        // a non-null cursor.
        val author = (item.displayAuthor ?: item.author)?.authorShortInfoFragment?.user
        // The like and dislike counts feed the rating below. A card without reactions gets
        // VoteRatingModel.getDefault().
        val reactions = item.reactions?.reactionsFragment
        // content is the first mapped block of the default localized description, or null when
        // there is none. The image and the blog logo both go through parseAbsoluteUrl. status is
        // always null and roles is always empty for these cards.
        return PostAdItem(
            id = item.id,
            title = item.title?.defaultValue.orEmpty(),
            specialLabel = item.label.orEmpty(),
            content = item.structuredDescription?.localizedSBFragment?.defaultValue
                ?.let { blocks -> structuredBodyMapper.mapBody(blocks.map { it.bodyBlockFragment }) }
                ?.firstOrNull(),
            imageUrl = item.mainPhoto?.webp.parseAbsoluteUrl(),
            author = author?.let { UserModel(id = it.id, avatar = "", name = it.name.orEmpty()) },
            blogSubscription = item.blog?.let { blog ->
                with(blog.blogShortInfoFragment) {
                    // The blog's GraphQL type name becomes the subscription type, and its
                    // founder's id becomes the owner id, empty when there is no founder.
                    ContentSubscription(
                        id = id,
                        type = blog.__typename,
                        ownerId = founder?.id.orEmpty(),
                        description = description.orEmpty(),
                        title = title.orEmpty(),
                        logo = avatar?.url.parseAbsoluteUrl(),
                    )
                }
            },
            createdAt = (item.publicationTime ?: 0L) * 1000L,
            updatedAt = (item.modifiedTime ?: 0L) * 1000L,
            status = null,
            commentsCount = item.commentsCount ?: 0,
            rating = reactions?.let {
                // The net rating is likes minus dislikes, with each missing count taken as 0; for
                // example, 12 likes and 5 dislikes give 7. The viewer's reaction type is passed to
                // mapLikes alongside it.
                commonMapper.mapLikes(
                    RatingFragment(
                        rating = (it.likeCount ?: 0) - (it.dislikeCount ?: 0),
                        viewerReaction = it.userReaction?.reactionType,
                    )
                )
            } ?: VoteRatingModel.getDefault(),
            isOwn = cursor != null && author?.id == cursor,
            roles = emptySet(),
        )
    }

    /** The promoted post of a feed page; null when the page has none. */
    fun mapAd(post: PostFragment.Post?, withBackground: Boolean, cursor: String?): PostAdItem? = post?.let { item ->
        val author = item.authors?.firstOrNull()
        // A promoted post carries only its title, first author, publication time and counts. The
        // label and image stay empty, the blog subscription is null, and updatedAt is 0. The
        // rating holds the like count with VoteResult.UNKNOWN.
        PostAdItem(
            id = item.id,
            title = item.title?.defaultValue.orEmpty(),
            specialLabel = "",
            content = null,
            imageUrl = "",
            author = author?.let { UserModel(id = it.id, avatar = it.avatar?.url?.toString().orEmpty(), name = it.name) },
            blogSubscription = null,
            createdAt = (item.publicationTime ?: 0L) * 1000L,
            updatedAt = 0L,
            status = null,
            commentsCount = item.commentsCount ?: 0,
            rating = VoteRatingModel(VoteResult.UNKNOWN, item.reactions?.likeCount ?: 0),
            isOwn = cursor != null && author?.id == cursor,
            roles = emptySet(),
        )
    }
}
