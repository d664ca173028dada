/*
 * Returns the Long, or 0 in place of null.
 */
package com.valvorix.common.common_models.domain.extensions

fun Long?.orZero(): Long = this ?: 0L
