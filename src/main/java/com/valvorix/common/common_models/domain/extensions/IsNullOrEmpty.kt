/*
 * True for null, or for a value whose text is empty.
 */
package com.valvorix.common.common_models.domain.extensions

fun Any?.isNullOrEmpty(): Boolean = this == null || toString().isEmpty()
