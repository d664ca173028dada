/*
 * Builds the sport ids from SportID by dropping UNKNOWN__ and lower-casing the rest; current()
 * takes the first in enum order, and first() throws NoSuchElementException if no other constant
 * exists.
 */
package com.valvorix.core.core_network.wrapper

import com.valvorix.core.core_network.type.SportID

/**
 * The sport ids as the site writes them in its paths: the API's sports, in lower case.
 */
object Sports {

    fun getSportIdsList(): List<String> =
        SportID.entries.filter { it != SportID.UNKNOWN__ }.map { it.rawValue.lowercase() }

    fun getSportIds(): Set<String> = getSportIdsList().toSet()

    fun ids(): Set<String> = getSportIds()

    // The app follows one sport: the first (and only) one the API serves.
    fun current(): String = getSportIdsList().first()
}
