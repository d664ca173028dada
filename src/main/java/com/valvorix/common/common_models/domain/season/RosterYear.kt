/*
 * endDate defaults to empty, and name is only another way to read title.
 */
package com.valvorix.common.common_models.domain.season

/**
 * A season of a team's roster: its title, its alias and its id.
 */
data class RosterYear(
    val title: String,
    val alias: String,
    val id: String,
    val endDate: String = "",
) {
    val name: String get() = title
}
