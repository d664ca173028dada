package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_utils.resource_manager.ResourceManager

class DiscussionUIMapper(
    private val resourceManager: ResourceManager,
) {

    fun unreadTitle(count: Int): String = if (count > 0) count.toString() else ""
}
