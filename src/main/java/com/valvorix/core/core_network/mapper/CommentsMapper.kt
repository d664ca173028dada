/*
 * Converts between the API's comment data and the app's comment models. mapObjectClass picks the
 * server's object class for a content type. mapComment builds single comments and mapComments
 * builds root comments, and both read likes through CommonMapper.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentRootModel
import com.valvorix.common.common_models.domain.comments.Comments
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.fragment.ContentFragment
import com.valvorix.core.core_network.fragment.ReadMoreFragment
import com.valvorix.core.core_network.type.ObjectClass

/**
 * Maps comments and the objects they belong to between the server's and the app's models.
 */
class CommentsMapper(
    private val commonMapper: CommonMapper,
) {

    /**
     * A when with no else, so adding a ContentType value stops compilation until it is mapped
     * here.
     */
    fun mapObjectClass(contentType: ContentType): ObjectClass = when (contentType) {
        ContentType.CHAT -> ObjectClass.CHAT
        ContentType.CHAT_MESSAGE -> ObjectClass.CHAT_MESSAGE
        ContentType.COMMENT -> ObjectClass.COMMENT
        ContentType.MATCH -> ObjectClass.MATCH
        ContentType.NEWS -> ObjectClass.NEWS
        ContentType.POLL -> ObjectClass.POLL
        ContentType.POST -> ObjectClass.POST
    }

    /** Whether the signed-in user has read the comment; null when the server sent no read state. */
    fun mapReadMoreProps(readMeta: ReadMoreFragment?, userId: String?): Boolean? =
        readMeta?.let { userId != null && it.isRead }

    /** One comment as CommentsDataMapper maps each comment of a page, its read state included. */
    fun mapComment(comment: CommentFragment, userId: String?): CommentResponseModel = CommentResponseModel(
        id = comment.id,
        authorName = comment.author.authorFragment.name,
        authorId = comment.author.authorFragment.id,
        authorImage = (comment.author.authorFragment.avatar?.url as? String) ?: "",
        text = comment.text,
        createdAt = 1000L * ((comment.createdAt as? Int) ?: 0),
        isCurrentUser = userId == comment.author.authorFragment.id,
        likes = commonMapper.mapLikes(data = comment.rating.ratingFragment),
        readMoreProps = mapReadMoreProps(readMeta = comment.readMore?.readMoreFragment, userId = userId),
        commentText = comment.isDeleted,
    )

    /** The first comments shown under a news item or post, as roots; their replies load separately. */
    fun mapComments(comments: ContentFragment?, hasNextPage: Boolean, locale: String, cursor: String): Comments = Comments(
        roots = comments?.comments.orEmpty().map { item ->
            val comment = item.commentFragment
            // createdAt is taken as seconds when it arrives as an Int: 90 becomes 90000
            // milliseconds. Multiplying by 1000L keeps the product in Long, so large values don't
            // overflow, and any other type gives 0. An avatar url that isn't a String gives an
            // empty image. These roots carry no read state or current-user flag, unlike
            // mapComment's results.
            CommentRootModel(
                id = comment.id,
                text = comment.text,
                authorId = comment.author.authorFragment.id,
                authorName = comment.author.authorFragment.name,
                authorImage = (comment.author.authorFragment.avatar?.url as? String) ?: "",
                createdAt = 1000L * ((comment.createdAt as? Int) ?: 0),
                isDeleted = comment.isDeleted,
                voteRating = commonMapper.mapLikes(data = comment.rating.ratingFragment),
            )
        },
        replies = emptyMap(),
        hasMore = hasNextPage,
    )
}
