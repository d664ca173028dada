/*
 * Tracks which tab of the club app's team screen is selected and reports when the screen is shown.
 * When its container is created, it starts listening on the "select_club_app_team_tab" topic. Each
 * event carrying a ClubAppTeamTabType becomes a tabSelected call, so other screens can switch the
 * tab through the EventMediator. The view can also call tabSelected directly.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessResult
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamScreenState
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ClubAppTeamViewModel(
    private val unreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val currentUserIdInteractor: GetCurrentUserIdInteractor,
    private val eventMediator: EventMediator,
    private val appNavigator: AppNavigator,
    private val screensCounter: ScreensCounter,
) : ViewModel(), ContainerHost<ClubAppTeamScreenState, Nothing> {

    override val container = container<ClubAppTeamScreenState, Nothing>(
        initialState = ClubAppTeamScreenState(),
        onCreate = {
            collectTabSelectionEvents()
        }
    )

    private fun collectTabSelectionEvents() = intent {
        // Collection lasts as long as the container's intent scope; events whose data is null or
        // of another type are skipped.
        eventMediator.sendEventsByTopics("select_club_app_team_tab").collect { event ->
            (event.data as? ClubAppTeamTabType)?.let { tabSelected(it) }
        }
    }

    fun tabSelected(tab: ClubAppTeamTabType) = intent {
        reduce { state.copy(selectedTab = tab) }
    }

    fun screenShown() = intent {
        // The unread count is broadcast only when the call succeeds; the screen counter is
        // incremented after that call either way.
        unreadDiscussionsCountInteractor.execute().onSuccessResult { count ->
            eventMediator.sendEvent("unread_discussions", count)
        }
        screensCounter.increment()
    }
}
