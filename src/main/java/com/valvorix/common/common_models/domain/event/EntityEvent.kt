/*
 * Another name for DomainEvent; an EntityEvent is a DomainEvent.
 */
package com.valvorix.common.common_models.domain.event

typealias EntityEvent = DomainEvent
