/*
 * Turns bottom-navigation actions on the main screen into events published through EventMediator,
 * and also handles analytics tracking and navigation to settings. The orbit container has Unit
 * state and no side effects, so the class keeps no screen state of its own. A selected item is
 * routed by its tab to a per-tab handler. That handler maps the item's context-menu type to a
 * screen mode and passes it to a select method, which publishes the event inside an orbit intent.
 * Creating the container starts collecting open-match events.
 */
package com.valvorix.common.common_main.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuType
import com.valvorix.common.common_main.presentation.model.BottomNavItemModel
import com.valvorix.common.common_models.domain.event.BooleanEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

class BaseMainFragmentViewModel(
    private val analyticsInteractor: AnalyticsInteractor,
    private val eventMediator: EventMediator,
    private val navigator: AppNavigator
) : ViewModel(), ContainerHost<Unit, Nothing> {

    /**
     * Starting the collector from onCreate ties the subscription to the container rather than to
     * any caller.
     */
    override val container: Container<Unit, Nothing> = container(Unit, onCreate = {
        collectOpenMatchEvents()
    })

    // Listens to the "open_matches" topic for the lifetime of the container
    private fun collectOpenMatchEvents() = intent {
        // collect suspends this intent for as long as the flow keeps emitting, and each item goes
        // to OpenMatchEventCollector together with this intent scope.
        eventMediator.sendEventsByTopics("open_matches")
            .collect(OpenMatchEventCollector(intentScope = this))
    }

    /**
     * Only SETTINGS leads anywhere, and every other menu type on the profile tab is ignored; the
     * whole item is passed in, but only menuType is read.
     */
    private fun handleProfileMenu(itemModel: BottomNavItemModel): Unit = when (itemModel.menuType) {
        BottomNavContextMenuType.SETTINGS -> navigator.openSettings()
        else -> {}
    }


    /**
     * Menu types not listed give null, so the ?.let publishes nothing. For example, POSTS selects
     * ClubFeedTabs.POSTS with the default zero delay.
     */
    private fun handleClubFeedMenu(type: BottomNavContextMenuType) {
        when (type) {
            BottomNavContextMenuType.CLUB_FEED -> ClubFeedTabs.MAIN
            BottomNavContextMenuType.POSTS -> ClubFeedTabs.POSTS
            BottomNavContextMenuType.FOOTBALL_NEWS -> ClubFeedTabs.NEWS
            else -> null
        }?.let { mode -> selectClubFeedMode(mode) }
    }

    /**
     * Uses the same null-or-mode pattern for the matches screen: CALENDAR, RESULTS or TABLE become
     * a ClubMatchesMode, and anything else does nothing.
     */
    private fun handleMatchesMenu(type: BottomNavContextMenuType) {
        when (type) {
            BottomNavContextMenuType.CALENDAR -> ClubMatchesMode.CALENDAR
            BottomNavContextMenuType.RESULTS -> ClubMatchesMode.RESULTS
            BottomNavContextMenuType.TABLE -> ClubMatchesMode.TABLE
            else -> null
        }?.let { mode -> selectClubMatchesMode(mode) }
    }

    /**
     * Uses the same pattern for the team screen, where LINE_UP, TRANSFERS and STATISTICS pick a
     * ClubAppTeamTabType.
     */
    private fun handleTeamMenu(type: BottomNavContextMenuType) {
        when (type) {
            BottomNavContextMenuType.LINE_UP -> ClubAppTeamTabType.LINE_UP
            BottomNavContextMenuType.TRANSFERS -> ClubAppTeamTabType.TRANSFERS
            BottomNavContextMenuType.STATISTICS -> ClubAppTeamTabType.STATISTICS
            else -> null
        }?.let { mode -> selectTeamTab(mode) }
    }

    fun trackBottomTab(tab: BottomTabs) {
        analyticsInteractor.trackBottomTab(tab)
    }

    fun onBottomTabReselected(tab: BottomTabs) {
        // Runs in viewModelScope instead of an orbit intent, so it is cancelled when the view
        // model is cleared; the reselected tab is the event payload.
        viewModelScope.launch { eventMediator.sendEvent(event = BooleanEvent("bottom_tab_reselected", tab)) }
    }

    fun onBottomNavItemSelected(itemModel: BottomNavItemModel) {
        // Tabs without a branch fall through and do nothing.
        when (itemModel.tab) {
            BottomTabs.MAIN -> handleClubFeedMenu(itemModel.menuType)
            BottomTabs.MATCHES -> handleMatchesMenu(itemModel.menuType)
            BottomTabs.TEAM -> handleTeamMenu(itemModel.menuType)
            BottomTabs.PROFILE -> handleProfileMenu(itemModel)
            else -> {}
        }
    }


    fun selectClubFeedMode(type: ClubFeedTabs, delayMs: Long = 0) = intent {
        // The delay suspends only this intent's coroutine. With 300 it waits 300 ms and then
        // sends; with 0 or a negative value it sends at once.
        if (delayMs > 0) {
            delay(delayMs)
        }
        eventMediator.sendEvent(BooleanEvent("select_club_feed_screen_mode", type))
    }

    fun selectClubMatchesMode(tab: ClubMatchesMode) = intent {
        // Unlike selectClubFeedMode, this publishes immediately and has no delay option.
        eventMediator.sendEvent(BooleanEvent("select_club_matches_screen_mode", tab))
    }

    fun selectTeamTab(tab: ClubAppTeamTabType) = intent {
        eventMediator.sendEvent(BooleanEvent("select_club_app_team_tab", tab))
    }
}
