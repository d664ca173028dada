/*
 * Comment, header, loading and error rows all implement this, so they can share one list.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

/**
 * One row of the profile's comments list; itemId keys the row.
 */
interface ProfileCommentItem {
    val itemId: String
}
