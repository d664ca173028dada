/*
 * Builds display rows from a user's comments page. Each kept row becomes a UserComment whose
 * author, rating and parent fields are turned into non-null strings and flags. The parent content
 * type and the parent comment's time come from the private helpers.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper

import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.common.common_models.domain.user.UserCommentsDataModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.UserCommentsQuery
import com.valvorix.core.core_network.type.ObjectClass
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ParentComment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ParentObject
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.UserComment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The comments source hands its rows out untyped, as the server's comment rows; a comment under
 * content of a type the list can't open is left out.
 */
class ProfileCommentsUIMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * filterIsInstance drops every row that is not a UserCommentsQuery.Item, so a page holding
     * only other rows yields an empty list.
     */
    fun map(data: UserCommentsDataModel): List<ProfileCommentItem> =
        data.comments.filterIsInstance<UserCommentsQuery.Item>().mapNotNull { item ->
            val parentType = parentType(item.parentObject?.type) ?: return@mapNotNull null
            // A missing rating counts as 0 and is shown as "0" with neither flag set; a rating of
            // -2 gives "-2" with isNegative set.
            val rating = item.rating?.rating ?: 0
            UserComment(
                itemId = item.id,
                name = item.author.name,
                username = item.author.nickname.orEmpty(),
                avatarUrl = item.author.avatar?.url.orEmpty(),
                text = item.text,
                isDeleted = item.isDeleted,
                rating = rating.toString(),
                isPositive = rating > 0,
                isNegative = rating < 0,
                parentObject = ParentObject(
                    id = item.parentObject?.id.orEmpty(),
                    type = parentType,
                    title = item.parentObject?.title.orEmpty(),
                ),
                parentComment = item.parentComment?.let { parent ->
                    ParentComment(
                        date = formatDate(parent.createdAt),
                        text = parent.text.orEmpty(),
                        isDeleted = parent.isDeleted,
                    )
                },
            )
        }

    /**
     * Only NEWS and POST map. Any other value, or null, returns null, which makes map() skip the
     * row.
     */
    private fun parentType(type: ObjectClass?): UserCommentParentObjectContentType? = when (type) {
        ObjectClass.NEWS -> UserCommentParentObjectContentType.NEWS
        ObjectClass.POST -> UserCommentParentObjectContentType.POST
        else -> null
    }

    /** createdAt is in seconds. */
    private fun formatDate(createdAt: Int?): String =
        createdAt?.let { SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Date(1000L * it)) }.orEmpty()

    private companion object {
        // formatDate applies this pattern with the default locale and time zone, using a new
        // formatter on each call. It multiplies the seconds by 1000L so the millisecond value is a
        // Long and can't overflow Int. A null time gives an empty string.
        const val DATE_PATTERN = "dd.MM.yyyy HH:mm"
    }
}
