/*
 * Turns mediator events into requests to drop pages from the match screen. When the container is
 * created, onCreate starts two collectors. Each runs for the life of the container and posts
 * TabSelected with a fixed index: 4 for the broadcast topic and 3 for the squad topic. These match
 * the positions removeTabAt maps to those pages. The state stays Unit, so the side effects are the
 * only output.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.main.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.features.matches.feature_match.presentation.screen.common.CommonMatchSideEffect
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

internal class MatchMainViewModel(
    private val eventMediator: EventMediator
) : ViewModel(), ContainerHost<Unit, CommonMatchSideEffect> {

    override val container: Container<Unit, CommonMatchSideEffect> =
        container(
            initialState = Unit,
            onCreate = {
                collectSquadEvents()
                collectBroadCastEvents()
            })

    private fun collectBroadCastEvents() {
        intent {
            eventMediator.sendEventsByTopics("hide_broadcast_tab")
                .collect { postSideEffect(CommonMatchSideEffect.TabSelected(4)) }
        }
    }

    private fun collectSquadEvents() {
        intent {
            eventMediator.sendEventsByTopics("hide_squad_tab")
                .collect { postSideEffect(CommonMatchSideEffect.TabSelected(3)) }
        }
    }
}
