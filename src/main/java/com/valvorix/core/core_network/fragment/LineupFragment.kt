/*
 * Lineup slots parsed by LineupFragmentAdapter; the list and each of its entries may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.PositionLineup
import com.valvorix.core.core_network.type.PositionSide

/**
 * fragment LineupFragment on statPlayerPositions { positions { position side number } }
 */
data class LineupFragment(
    val positions: List<LineupPosition?>?
) : Fragment.Data {
    /**
     * All three fields are required; the adapter throws when one is absent.
     */
    data class LineupPosition(
        val position: PositionLineup,
        val side: PositionSide,
        val number: Int
    )
}
