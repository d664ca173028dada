/*
 * The one row put at the end of the list while more pages remain to load.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

object PaginationLoadingItem : ProfileCommentItem {
    override val itemId: String = "pagination_loading"
}
