/*
 * Returns the value, and throws IllegalArgumentException when it is null.
 */
package com.valvorix.common.common_models.domain.extensions

fun <T : Any> assertNotNull(value: T?): T = requireNotNull(value)
