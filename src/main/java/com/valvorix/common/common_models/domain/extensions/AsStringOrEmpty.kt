/*
 * Returns the value's text, or an empty string when it is null.
 */
package com.valvorix.common.common_models.domain.extensions

fun Any?.asStringOrEmpty(): String = this?.toString().orEmpty()
