/*
 * Turns any non-null value into text through its own toString.
 */
package com.valvorix.common.common_models.domain.extensions

fun Any.asString(): String = toString()
