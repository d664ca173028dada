/*
 * Lets other code ask whether inspection is on, without using Flipper classes.
 */
package com.valvorix.core.core_network.inspection

/**
 * Tells whether network inspection (Flipper) runs in this build.
 */
interface InspectorInitializer {
    fun isEnabled(): Boolean
}
