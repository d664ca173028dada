/*
 * Parses and formats date strings with SimpleDateFormat in the locale from LanguageUtils. Every
 * parse goes through tryParse, which turns a ParseException into null. Every format goes through
 * formatTimestamp. formatDate chains a parse and a format, returning an empty string when the
 * input is empty or does not parse.
 */
package com.valvorix.common.common_utils.date.impl

import com.valvorix.common.common_utils.date.DateFormat
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.language.LanguageUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

internal class DateFormatterImpl : DateUtils, DateFormat {

    private fun tryParse(date: String, inputFormat: String): Date? {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads.
        // An invalid pattern throws IllegalArgumentException from this constructor, and only
        // ParseException is caught below.
        val format = SimpleDateFormat(inputFormat, LanguageUtils.getLocale())
        return try {
            // Parses from the start of the string and ignores text after a match, so only input
            // that fails at the start yields null.
            format.parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    override fun parseDate(date: String, pattern: String): Date? {
        return tryParse(date = date, inputFormat = pattern)
    }

    override fun formatDate(dateString: String, inputPattern: String, outPattern: String): String {
        // Returns early without building a formatter, so empty input gives an empty string, not a
        // parse failure.
        if (dateString.isEmpty()) return ""
        val parsedDate = tryParse(date = dateString, inputFormat = inputPattern) ?: return ""
        val formatTo = SimpleDateFormat(outPattern, LanguageUtils.getLocale())
        return formatTo.format(parsedDate)
    }

    /**
     * Gives epoch milliseconds of the parsed date, or null when tryParse fails.
     */
    override fun parseTimestamp(date: String, format: String): Long? =
        this.tryParse(date = date, inputFormat = format)?.time

    override fun formatTimestamp(timestamp: Long, pattern: String): String {
        val formatTo = SimpleDateFormat(pattern, LanguageUtils.getLocale())
        return formatTo.format(Date(timestamp))
    }

    /**
     * Both format overloads reduce to epoch milliseconds and delegate to formatTimestamp.
     */
    override fun format(date: Date, format: String): String = formatTimestamp(date.time, format)

    override fun format(timestamp: Long, format: String): String = formatTimestamp(timestamp, format)
}
