/*
 * An unchecked cast, so a wrong type fails later where the result is used.
 */
package com.valvorix.common.common_models.domain.extensions

@Suppress("UNCHECKED_CAST")
fun <T> Any?.cast(): T = this as T
