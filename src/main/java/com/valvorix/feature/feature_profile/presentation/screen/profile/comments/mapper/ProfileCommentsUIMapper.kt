package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper

import com.valvorix.common.common_models.domain.user.UserCommentsDataModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.UserComment

/**
 * The comments source hands its rows out untyped; the user's comments among them are kept.
 */
class ProfileCommentsUIMapper(
    private val resourceManager: ResourceManager,
) {

    fun map(data: UserCommentsDataModel): List<ProfileCommentItem> = data.comments.filterIsInstance<UserComment>()
}
