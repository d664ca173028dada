/*
 * Acts as the FlowCollector for domain events; emit returns at once without reading the value, so
 * collecting a flow with it only drains that flow.
 */
package com.valvorix.common.common_main.presentation.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Receives the "open_matches" events inside the main fragment's intent. Its container holds no
 * state and posts no side effects, so an event changes nothing here.
 */
internal class OpenMatchEventCollector(
    private val intentScope: SimpleSyntax<Unit, Nothing>
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) = Unit
}
