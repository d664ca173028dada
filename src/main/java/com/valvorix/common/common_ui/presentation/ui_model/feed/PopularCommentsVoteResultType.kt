/*
 * Lists the two vote outcomes on a popular comment: like or dislike.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

enum class PopularCommentsVoteResultType {
    VOTE_LIKE, VOTE_DISLIKE
}
