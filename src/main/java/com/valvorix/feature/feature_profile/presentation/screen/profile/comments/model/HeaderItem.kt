/*
 * A titled header row of the profile comments list, always keyed "header".
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

data class HeaderItem(
    val title: String,
) : ProfileCommentItem {
    override val itemId: String get() = "header"
}
