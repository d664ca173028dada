/*
 * Converts sport names to SportID values and builds sport filter cursors, with an all-sports entry
 * placed first.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.Cursor
import com.valvorix.core.core_network.fragment.SportFragment
import com.valvorix.core.core_network.type.SportID

class SportFilterMapper {

    /**
     * The string must match a SportID constant name exactly, case included.
     */
    fun toSportId(sportsFilter: String) = SportID.valueOf(sportsFilter)

    fun toSportIds(
        sportsFilter: List<String>?,
    ): List<SportID>? = sportsFilter?.map { toSportId(it) }

    /**
     * Null or empty input gives an empty list with no all-sports entry; otherwise a missing logo
     * becomes an empty string and only FOOTBALL is marked as the default filter.
     */
    fun toSportFilters(
        sports: List<SportFragment.Sport>?,
    ): List<Cursor> = sports
        ?.map { sport ->
            Cursor(
                id = sport.id.name,
                image = sport.logo.url ?: "",
                defaultFilter = sport.id == SportID.FOOTBALL
            )
        }
        ?.takeIf { it.isNotEmpty() }
        ?.toMutableList()
        ?.apply { add(0, Cursor.allFilter()) }
        ?: emptyList()
}
