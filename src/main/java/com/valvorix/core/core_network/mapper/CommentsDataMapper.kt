/*
 * Converts GraphQL comment query results into domain models: a page of comments with paging
 * metadata, a first-comment snapshot tied to its news or post target, and a page of replies. Each
 * public method accepts nullable query data and returns null when that data or its page info is
 * missing, so callers get either a complete model or nothing. Page metadata goes through
 * mapPageInfo, comment details through the injected CommentsMapper and likes through CommonMapper,
 * and timestamps in seconds are scaled to milliseconds.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentRepliesData
import com.valvorix.common.common_models.domain.comments.CommentReply
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsMetaInfo
import com.valvorix.common.common_models.domain.comments.CommentsPageData
import com.valvorix.common.common_models.domain.comments.CommentsSnapshot
import com.valvorix.common.common_models.domain.comments.PagingInfo
import com.valvorix.core.core_network.CommentRepliesQuery
import com.valvorix.core.core_network.CommentsQuery
import com.valvorix.core.core_network.FirstCommentQuery
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.fragment.CommentsPageInfoFragment
import com.valvorix.core.core_network.fragment.ContentFragment

class CommentsDataMapper(
    private val commonMapper: CommonMapper,
    private val commentsMapper: CommentsMapper
) {

    /**
     * Relies on the fragment destructuring in the order start, total, hasNextPage; a null fragment
     * yields null, which every caller treats as an unusable page.
     */
    private fun mapPageInfo(pageInfo: CommentsPageInfoFragment?): CommentsMetaInfo? {
        return pageInfo?.let { (pageStart, total, hasNextPage) ->
            CommentsMetaInfo(first = pageStart, total = total, hasNextPage = hasNextPage)
        }
    }

    /**
     * Returns null when the target has neither a news nor a post entry; a missing slug becomes an
     * empty string.
     */
    private fun mapCommentTarget(target: FirstCommentQuery.Target): PagingInfo? {
        val newsInfo = target.news?.let { (id, news) ->

            PagingInfo(
                typeId = id,
                slug = news.slug ?: "",
                type = ContentType.NEWS
            )
        }
        val postInfo = target.post?.let { (id, publicationsItem) ->
            PagingInfo(
                typeId = id,
                slug = publicationsItem?.slug ?: "",
                type = ContentType.POST
            )
        }
        // When both entries are present, the post is chosen over the news item.
        return postInfo ?: newsInfo
    }

    private fun mapComments(
        contentFragment: ContentFragment?,
        userId: String?
    ): List<CommentResponseModel>? {
        return contentFragment
            ?.comments
            ?.mapNotNull { comment ->
                val commentInfo = comment.commentFragment
                // A comment whose read-more props map to null is dropped by mapNotNull, so the
                // result can be shorter than the source list.
                val readMoreProps = commentsMapper.mapReadMoreProps(
                    readMeta = commentInfo.readMore?.readMoreFragment,
                    userId = userId
                )
                readMoreProps?.let {
                    // createdAt arrives in seconds and is scaled to milliseconds, so 42 becomes
                    // 42000; a value that is not an Int becomes 0. An avatar url that is not a
                    // String gives an empty image.
                    CommentResponseModel(
                        id = commentInfo.id,
                        authorName = commentInfo.author.authorFragment.name,
                        authorId = commentInfo.author.authorFragment.id,
                        authorImage = (commentInfo.author.authorFragment.avatar?.url as? String) ?: "",
                        text = commentInfo.text,
                        createdAt = 1000L * ((commentInfo.createdAt as? Int) ?: 0),
                        isCurrentUser = userId == commentInfo.author.authorFragment.id,
                        likes = commonMapper.mapLikes(data = commentInfo.rating.ratingFragment),
                        isLoadingLikeState = false,
                        readMoreProps = it,
                        commentText = commentInfo.isDeleted
                    )
                }
            }
    }

    /**
     * Returns null when data is null, when the page info is missing, or when the content fragment
     * or its comment list is null; an empty comment list still produces a page.
     */
    fun mapCommentsPage(
        data: CommentsQuery.Data?,
        userId: String?
    ): CommentsPageData? {
        return data?.let {
            mapPageInfo(
                data.comments.node?.contentFragment?.pageInfo?.commentsPageInfoFragment
            )?.let {
                val mappedComments = mapComments(
                    data.comments.node?.contentFragment,
                    userId
                )
                if (mappedComments != null) {
                    CommentsPageData(
                        comments = mappedComments,
                        commentMetaInfo = it
                    )
                } else {
                    null
                }
            }
        }
    }

    /**
     * firstNotNullOfOrNull is inline, so the return null inside its lambda exits mapFirstComment
     * itself. A first entry without a mappable target therefore ends the whole call instead of
     * moving on to the next entry.
     */
    fun mapFirstComment(
        data: FirstCommentQuery.Data?,
        userId: String?
    ): CommentsSnapshot? {

        // Only the first comment is used; an empty list gives null
        return data?.let { comment ->
            comment.comments
                .firstNotNullOfOrNull { (commentTarget, commentData) ->
                    val targetType = commentTarget?.let { targetData ->
                        mapCommentTarget(
                            target = targetData
                        )
                    } ?: return null
                    // The comment body is built by CommentsMapper with the same userId that the
                    // page mapping uses.
                    CommentsSnapshot(
                        targetType = targetType,
                        data = commentsMapper.mapComment(
                            commentData.commentFragment,
                            userId
                        )
                    )
                }
        }
    }

    /**
     * Unlike mapComments, the avatar url is turned into text with toString rather than a cast, and
     * the like count is a plain number taken from the reply rather than mapped through
     * CommonMapper.
     */
    private fun mapReply(
        commentId: String?,
        comment: CommentFragment,
        likes: Int
    ): CommentReply = CommentReply(
        parentId = commentId,
        authorName = comment.author.authorFragment.name,
        authorId = comment.author.authorFragment.id,
        authorImage = comment.author.authorFragment.avatar?.url?.toString() ?: "",
        text = comment.text,
        createdAt = 1000L * ((comment.createdAt as? Int) ?: 0),
        likesCount = likes
    )

    /**
     * Returns null for null data or missing page info; otherwise every reply is kept, and each is
     * tagged with its parent comment id.
     */
    fun mapCommentsList(
        data: CommentRepliesQuery.Data?
    ): CommentRepliesData? {

        return data?.let { repliesList ->
            mapPageInfo(
                pageInfo = repliesList
                    .pageInfo
                    .commentsPageInfoFragment
            )?.let {
                CommentRepliesData(
                    replies = repliesList
                        .replies
                        .map { reply ->
                            mapReply(
                                commentId = reply.parentComment.commentFragment.id,
                                comment = reply.comment.commentFragment,
                                likes = reply.likes
                            )
                        },
                    paginInfo = it
                )
            }
        }
    }
}
