/*
 * Declares how app-wide events are published and received: sendEvent puts a DomainEvent out, and
 * sendEventsByTopics gives a flow of events picked by name. Every other member is a default that
 * only forwards to one of these two, so an implementation supplies just those.
 */
package com.valvorix.common.common_utils.event_mediator

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.Flow

/**
 * Passes app-wide events from the screen that sends them to the screens that listen for their
 * names (topics).
 */
interface EventMediator {

    suspend fun sendEvent(event: DomainEvent)

    fun sendEventsByTopics(vararg topics: String): Flow<DomainEvent>

    /**
     * The name-and-data overloads here and below build the DomainEvent themselves before sending
     * it.
     */
    suspend fun sendEvent(name: String, data: Any?) = sendEvent(DomainEvent(name, data))

    suspend fun publish(event: DomainEvent) = sendEvent(event)

    suspend fun publish(name: String, data: Any?) = sendEvent(DomainEvent(name, data))

    suspend fun send(event: DomainEvent) = sendEvent(event)

    suspend fun post(event: DomainEvent) = sendEvent(event)

    suspend fun post(name: String, data: Any?) = sendEvent(DomainEvent(name, data))

    suspend fun postEvent(event: DomainEvent) = sendEvent(event)

    suspend fun emit(event: DomainEvent) = sendEvent(event)

    /**
     * observe and subscribe receive events rather than send them; they return the same flow as
     * sendEventsByTopics.
     */
    fun observe(vararg topics: String): Flow<DomainEvent> = sendEventsByTopics(*topics)

    fun subscribe(vararg topics: String): Flow<DomainEvent> = sendEventsByTopics(*topics)
}
