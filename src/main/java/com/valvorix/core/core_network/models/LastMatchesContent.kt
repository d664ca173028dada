package com.valvorix.core.core_network.models

/**
 * lastMatches is private and never read here; isNewsBelowMinCount has no default and must always be passed.
 */
class LastMatchesContent(
    val content: List<Any>,
    private val lastMatches: List<Any>? = null,
    val lastMatchesStat: List<Any> = emptyList(),
    val isNewsBelowMinCount: Boolean
)
