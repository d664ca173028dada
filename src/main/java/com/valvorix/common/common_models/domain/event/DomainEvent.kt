/*
 * An event holds a name and optional data. eventData, payload, value and matchId all return data
 * unchanged, so matchId is whatever the sender passed and not necessarily an id.
 */
package com.valvorix.common.common_models.domain.event

/**
 * An app-wide event: its name, which subscribers listen for, and the data it carries.
 * The event goes under several names in the app (DataEvent, PayloadEvent, NamedEvent...), all
 * aliases of this one class, so a subscriber sees it whichever name the sender used.
 */
data class DomainEvent(val name: String, val data: Any? = null) {
    val eventData: Any? get() = data
    val payload: Any? get() = data
    val value: Any? get() = data
    val matchId: Any? get() = data
}
