/*
 * One-off events from the feed's view model, each turned into one short toast by MainFeedFragment.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed class MainFeedSideEffect {

    object ShowErrorEvent : MainFeedSideEffect()

    class ComplaintSentEvent(val status: ComplaintStatus) : MainFeedSideEffect()

    object ComplaintFailedEvent : MainFeedSideEffect()
}
