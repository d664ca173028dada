/*
 * Backs EventMediator with one shared hot flow: senders emit into it, and each listener gets a
 * filtered view of it.
 */
package com.valvorix.common.common_utils.event_mediator

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

/**
 * Events go only to the listeners present when they are sent; nothing is replayed.
 */
class EventMediatorImpl : EventMediator {

    /**
     * With no replay, an event sent while nobody collects is lost; the buffer of 64 lets emit
     * return without waiting for slow collectors until it fills.
     */
    private val events = MutableSharedFlow<DomainEvent>(extraBufferCapacity = EVENT_BUFFER)

    override suspend fun sendEvent(event: DomainEvent) {
        events.emit(event)
    }

    /**
     * A listener given no topics receives nothing, since no name is in an empty array.
     */
    override fun sendEventsByTopics(vararg topics: String): Flow<DomainEvent> =
        events.filter { it.name in topics }

    private companion object {
        const val EVENT_BUFFER = 64
    }
}
