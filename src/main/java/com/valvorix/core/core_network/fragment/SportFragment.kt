/*
 * Holds a parsed sport list: optional items, each with a required id and a logo whose url may be
 * null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.SportID

/**
 * fragment SportFragment on SportList { items { id logo { url } } }
 */
data class SportFragment(
    val items: List<Sport>?
) : Fragment.Data {
    data class Sport(val id: SportID, val logo: Logo)

    data class Logo(val url: String?)
}
