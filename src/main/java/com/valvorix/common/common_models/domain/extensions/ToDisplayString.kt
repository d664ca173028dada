package com.valvorix.common.common_models.domain.extensions

/**
 * The number as text; empty when there is none.
 */
fun Int?.toDisplayString(): String = this?.toString().orEmpty()
