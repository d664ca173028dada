/*
 * Formats an unread count as a title: 3 gives "3", while zero or a negative count gives an empty
 * string.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications

import com.valvorix.common.common_utils.resource_manager.ResourceManager

class NotificationsUIMapper(
    private val resourceManager: ResourceManager,
) {

    fun title(unreadCount: Int): String = if (unreadCount > 0) "$unreadCount" else ""
}
