package com.valvorix.common.common_utils.event_mediator;

import com.valvorix.common.common_models.domain.event.DomainEvent;
import kotlin.coroutines.Continuation;

/**
 * Both methods are suspend-style and return an Object result.
 */
public interface EventMediator {
    Object sendEvent(DomainEvent domainEvent, Continuation continuation);

    Object sendEventsByTopics(String[] topics, Continuation continuation);
}
