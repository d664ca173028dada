package com.valvorix.common.common_utils.event_mediator

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.Flow

/**
 * Passes app-wide events from the screen that sends them to the screens that listen for their
 * names (topics).
 */
interface EventMediator {

    suspend fun sendEvent(domainEvent: DomainEvent)

    fun sendEventsByTopics(vararg topics: String): Flow<DomainEvent>

    suspend fun publish(domainEvent: DomainEvent) = sendEvent(domainEvent)

    suspend fun send(domainEvent: DomainEvent) = sendEvent(domainEvent)

    suspend fun post(domainEvent: DomainEvent) = sendEvent(domainEvent)

    suspend fun post(name: String, data: Any?) = sendEvent(DomainEvent(name, data))

    suspend fun postEvent(domainEvent: DomainEvent) = sendEvent(domainEvent)

    suspend fun emit(domainEvent: DomainEvent) = sendEvent(domainEvent)

    fun observe(vararg topics: String): Flow<DomainEvent> = sendEventsByTopics(*topics)

    fun subscribe(vararg topics: String): Flow<DomainEvent> = sendEventsByTopics(*topics)
}
