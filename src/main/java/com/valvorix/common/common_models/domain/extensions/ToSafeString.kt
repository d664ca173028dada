/*
 * Returns the value's text, or an empty string for null.
 */
package com.valvorix.common.common_models.domain.extensions

fun Any?.toSafeString(): String = this?.toString().orEmpty()
