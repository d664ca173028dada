/*
 * A reified cast, so a mismatched type throws right at this call.
 */
package com.valvorix.common.common_models.domain.extensions

inline fun <reified T> Any?.castTo(): T = this as T
