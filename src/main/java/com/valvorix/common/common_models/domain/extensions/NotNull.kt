/*
 * Returns the receiver when it is non-null, and throws IllegalArgumentException otherwise.
 */
package com.valvorix.common.common_models.domain.extensions

fun <T : Any> T?.notNull(): T = requireNotNull(this)
