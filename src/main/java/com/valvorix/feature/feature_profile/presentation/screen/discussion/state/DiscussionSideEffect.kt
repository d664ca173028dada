/*
 * One-off events the view model posts to the thread screen; the fragment turns each into a cleared
 * input or a short toast.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

sealed interface DiscussionSideEffect {

    /** An answer was sent or an edit saved: the input is emptied. */
    object ClearInput : DiscussionSideEffect

    object ComplaintSent : DiscussionSideEffect

    object ComplaintFailed : DiscussionSideEffect

    /** A vote, answer, edit or deletion failed. */
    object ActionFailed : DiscussionSideEffect
}
