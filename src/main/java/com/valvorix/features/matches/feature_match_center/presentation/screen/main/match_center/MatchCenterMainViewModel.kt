/*
 * Turns the match centre's header clicks into navigation and keeps the unread mark current. When
 * the container is created, it subscribes to the event mediator's unread topic.
 * loadUnreadDiscussionsCount posts fresh counts to that topic, and each Int received becomes a
 * Visibility side effect for the fragment. The state is Unit, so side effects are the only output.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalyticsInteractor
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

/**
 * The match centre's frame around its tabs: the header buttons and the unread-discussions mark.
 */
internal class MatchCenterMainViewModel(
    private val navigator: AppNavigator,
    private val analyticsInteractor: AllMatchesAnalyticsInteractor,
    private val userDataLocalSource: UserDataLocalSource,
    private val eventMediator: EventMediator,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
) : ViewModel(), ContainerHost<Unit, MatchCenterMainSideEffect> {

    override val container = container<Unit, MatchCenterMainSideEffect>(
        initialState = Unit,
        onCreate = { subscribeToUnreadDiscussions() }
    )

    fun loadUnreadDiscussionsCount() = intent {
        // A failed load posts nothing, so the mark keeps its last value.
        getUnreadDiscussionsCountInteractor.execute().onSuccess { count ->
            eventMediator.post(UNREAD_DISCUSSIONS_TOPIC, count)
        }
    }

    fun openMatch(id: String) = intent {
        navigator.openMatch(id)
    }

    fun backClick() = intent {
        navigator.back()
    }

    fun tournamentsClick() = intent {
        analyticsInteractor.onScreenOpened()
        navigator.openCalendar()
    }

    fun notificationsClick() = intent {
        // An empty user id leads to authorization instead of the notifications screen.
        if (userDataLocalSource.getUserId().isEmpty()) {
            navigator.openAuthorization(false)
        } else {
            navigator.openProfileNotifications()
        }
    }

    private fun subscribeToUnreadDiscussions() = intent {
        eventMediator.subscribe(UNREAD_DISCUSSIONS_TOPIC).collect { event ->
            val count = event.data as? Int ?: return@collect
            // A count of 3 gives Visibility(true); 0 gives Visibility(false).
            postSideEffect(MatchCenterMainSideEffect.Visibility(count > 0))
        }
    }

    private companion object {
        const val UNREAD_DISCUSSIONS_TOPIC = "unread_discussions"
    }
}
