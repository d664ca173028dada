/*
 * Returns the value's text, or empty; the URL is not rewritten.
 */
package com.valvorix.common.common_models.domain.extensions

fun Any?.toIconUrl(): String = this?.toString().orEmpty()
