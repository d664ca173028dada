package com.valvorix.core.core_network.models

/**
 * broadcast is an untyped map, so callers must check key and value types themselves.
 */
class MatchBroadcastInfo(
    val title: String?,
    val items: List<String>?,
    val broadcast: Map<*, *>,
)
