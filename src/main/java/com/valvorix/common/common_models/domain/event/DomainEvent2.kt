/*
 * Another name for DomainEvent; a DomainEvent2 is a DomainEvent.
 */
package com.valvorix.common.common_models.domain.event

typealias DomainEvent2 = DomainEvent
