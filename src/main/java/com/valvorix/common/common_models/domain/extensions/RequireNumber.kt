/*
 * Returns the number, and throws IllegalArgumentException when it is null.
 */
package com.valvorix.common.common_models.domain.extensions

fun <T : Number> T?.requireNumber(): T = requireNotNull(this)
