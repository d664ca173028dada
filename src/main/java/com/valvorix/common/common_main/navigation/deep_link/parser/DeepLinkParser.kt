/*
 * Recognises three-segment profile paths, whatever the first segment is, and returns null for
 * anything else.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLink

class DeepLinkParser {
    // /spbr/profile/231
    fun parseProfile(segments: List<String>): AppLink? {
        // For spbr/profile/231 the size is 3 and index 1 is profile, so the result is a
        // ProfileLink with user id 231.
        if (segments.size == 3 && segments[GLOBAL_SEGMENT_PATH_INDEX] == "profile") {
            val userId = segments.last()
            return AppLink.ProfileLink(userId)
        }
        return null
    }

    private companion object {
        private const val GLOBAL_SEGMENT_PATH_INDEX = 1
    }
}
