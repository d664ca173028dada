/*
 * Formats with the US locale, so the decimal mark is always a dot.
 */
package com.valvorix.common.common_models.domain.extensions

/**
 * A statistic as shown: whole values without decimals, others with one; empty when missing.
 */
fun Double?.formatValue(): String = when {
    this == null -> ""
    // For example, 12.0 gives "12", while 12.34 falls through to "12.3".
    this % 1.0 == 0.0 -> toLong().toString()
    else -> String.format(java.util.Locale.US, "%.1f", this)
}
