/*
 * Returns an integer stat as plain text, with no grouping or padding.
 */
package com.valvorix.common.common_models.domain.extensions

fun Int.formatStat(): String = toString()
