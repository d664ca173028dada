/*
 * A season by id and year; empty() gives blank fields, and name returns year.
 */
package com.valvorix.common.common_models.domain.season

data class Season2(
    val id: String,
    val year: String,
) {
    val name: String get() = year

    companion object {
        fun empty() = Season2(id = "", year = "")
    }
}
