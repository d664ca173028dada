package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.Position

/**
 * fragment KeyStatisticFragment on TeamSeasonStatistics { seasonId teamId shirtNumber position appearances
 * cleanSheets goalsConceded goals assists }
 */
data class KeyStatisticFragment(
    val seasonId: String?,
    val teamId: String?,
    val shirtNumber: String?,
    val position: Position?,
    val appearances: Double?,
    val cleanSheets: Double?,
    val goalsConceded: Double?,
    val goals: Double?,
    val assists: Double?,
) : Fragment.Data
