/*
 * Returns the string, or an empty string in place of null.
 */
package com.valvorix.common.common_models.domain.extensions

fun String?.emptyIfNull(): String = this ?: ""
