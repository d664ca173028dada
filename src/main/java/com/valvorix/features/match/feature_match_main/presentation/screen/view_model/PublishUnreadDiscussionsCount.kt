package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.MediatorEvent

/**
 * Only whether unread items exist is published: any count above zero is true, zero or negative is
 * false.
 */
internal suspend fun MatchMainViewModel.publishUnreadDiscussionsCount(count: Int) {
    val domainEvent = MediatorEvent(
        "unread_discussions",
        count > 0,
    )
    eventMediator.publish(domainEvent)
}
