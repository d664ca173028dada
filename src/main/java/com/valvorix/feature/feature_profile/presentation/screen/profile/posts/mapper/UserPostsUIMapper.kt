/*
 * Returns the posts of a UserPosts typed as List<Any>, the element type the posts state and the
 * list screen use.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper

import com.valvorix.common.common_models.domain.user.UserPosts
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class UserPostsUIMapper(
    private val resourceManager: ResourceManager,
) {

    fun map(userPosts: UserPosts): List<Any> = userPosts.posts
}
