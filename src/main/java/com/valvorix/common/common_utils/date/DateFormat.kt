/*
 * The same formatting offered for a Date and for a Long timestamp, each with a pattern.
 */
package com.valvorix.common.common_utils.date

import java.util.Date

/**
 * Formats a moment with a pattern in the app language's locale.
 */
interface DateFormat {

    fun format(date: Date, format: String): String

    fun format(timestamp: Long, format: String): String
}
