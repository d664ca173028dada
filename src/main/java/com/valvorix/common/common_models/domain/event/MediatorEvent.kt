/*
 * Another name for DomainEvent; a MediatorEvent is a DomainEvent.
 */
package com.valvorix.common.common_models.domain.event

typealias MediatorEvent = DomainEvent
