/*
 * Gives every list item an id, random unless one is passed, exposed as both globalId and itemKey,
 * and hosts the age helper. calculateAge keeps only the first ten characters of each date, so
 * "1990-05-20T10:00:00Z" and "2020-05-19" give "29", one day short of a birthday, while a blank or
 * unreadable date gives an empty string.
 */
package com.valvorix.common.common_models.domain

import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * Base of every item shown in the app's lists; globalId tells items apart.
 */
abstract class ContentItem @JvmOverloads constructor(id: String = UUID.randomUUID().toString()) {

    val globalId: String = id

    val itemKey: String get() = globalId

    abstract class Ad(id: String = UUID.randomUUID().toString()) : ContentItem(id)

    companion object {
        /**
         * Full years between two ISO dates (only the date part is read); empty when either is missing
         * or unreadable.
         */
        fun calculateAge(birthDate: String, transferDate: String): String {
            val birth = parseDate(birthDate) ?: return ""
            val at = parseDate(transferDate) ?: return ""
            return ChronoUnit.YEARS.between(birth, at).toString()
        }

        private fun parseDate(value: String): LocalDate? =
            try {
                LocalDate.parse(value.take(10))
            } catch (e: DateTimeParseException) {
                null
            }
    }
}
