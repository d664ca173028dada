package com.valvorix.common.common_models.domain

/**
 * A player's age in full years on a date (both ISO dates); empty when either is unknown.
 */
fun computePlayerTimeData(birthDate: String, date: String): String =
    ContentItem.calculateAge(birthDate = birthDate, transferDate = date)
