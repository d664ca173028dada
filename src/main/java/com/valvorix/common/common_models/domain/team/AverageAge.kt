/*
 * wins and losses return number and date unchanged; nothing is computed here.
 */
package com.valvorix.common.common_models.domain.team

/**
 * Average age of a squad in two parts, shown joined by a dot.
 */
data class AverageAge(
    val number: Int,
    val date: Int,
) {
    val wins: Int get() = number
    val losses: Int get() = date
}
