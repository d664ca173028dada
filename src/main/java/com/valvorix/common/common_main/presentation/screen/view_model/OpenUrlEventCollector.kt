/*
 * Turns domain events into OpenUrl side effects for the main screen, so the screen opens the link
 * rather than state holding it. Only BooleanEvent values are acted on, and every other event is
 * dropped.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainState
import com.valvorix.common.common_main.presentation.screen.MainSideEffect
import com.valvorix.common.common_main.presentation.screen.MainSideEffect.OpenUrl
import com.valvorix.common.common_models.domain.event.BooleanEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class OpenUrlEventCollector(
    private val syntax: SimpleSyntax<MainState, MainSideEffect>,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: DomainEvent) {
        when (event) {
            is BooleanEvent -> {
                // The data is cast to String, so a BooleanEvent carrying anything else throws a
                // ClassCastException here, and nothing is posted.
                val url = event.data as String
                syntax.postSideEffect(OpenUrl(url = url))
            }

            else -> {}
        }
    }
}
