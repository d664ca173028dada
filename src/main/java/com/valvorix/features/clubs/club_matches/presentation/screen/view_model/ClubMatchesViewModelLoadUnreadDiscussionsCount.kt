/*
 * Turns an unread discussions count into a yes/no flag and sends it through the view model's event
 * mediator as a BooleanEvent keyed "unread_discussions".
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.BooleanEvent

internal class ClubMatchesViewModelLoadUnreadDiscussionsCount(
    private val model: ClubMatchesViewModel,
) {
    /**
     * Any count above zero sends true, and zero or a negative count sends false; for example, 3
     * gives true and 0 gives false.
     */
    suspend fun run(unreadDiscussionsCount: Int) {
        model.eventMediator.sendEvent(
            item = BooleanEvent(
                "unread_discussions",
                unreadDiscussionsCount > 0,
            ),
        )
    }
}
