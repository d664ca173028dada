/*
 * Both parsers return nullable results, Date? and Long?, while both format methods return non-null
 * strings, so failure has to be handled only when parsing.
 */
package com.valvorix.common.common_utils.date

import java.util.Date

/**
 * Converts dates between strings, Date objects and timestamps, using format patterns.
 */
interface DateUtils {
    fun parseDate(date: String, pattern: String): Date?

    fun formatDate(dateString: String, inputPattern: String, outPattern: String): String

    /**
     * Null when the date cannot be read.
     */
    fun parseTimestamp(date: String, format: String): Long?

    fun formatTimestamp(timestamp: Long, pattern: String): String
}
