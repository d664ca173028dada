/*
 * The one row put at the end of the list when a later page fails to load.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

object PaginationErrorItem : ProfileCommentItem {
    override val itemId: String = "pagination_error"
}
