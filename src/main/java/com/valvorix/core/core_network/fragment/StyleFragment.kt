package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * How a piece of body text is formatted.
 *
 * fragment StyleFragment on TextFormat { italic color bold }
 */
data class StyleFragment(
    val italic: Boolean?,
    val color: Any?,
    val bold: Boolean?,
) : Fragment.Data 
