/*
 * Another name for DomainEvent; a DomainDataEvent is a DomainEvent.
 */
package com.valvorix.common.common_models.domain.event

typealias DomainDataEvent = DomainEvent
