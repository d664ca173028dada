/*
 * Returns the receiver, and throws IllegalArgumentException on null.
 */
package com.valvorix.common.common_models.domain.extensions

fun <T : Any> T?.orThrow(): T = requireNotNull(this)
