package com.valvorix.core.core_network.type

/**
 * input TagIDsInput { ids: [ID!]! type: TagIDType! }: the tags a feed is filtered by.
 */
data class TagIdScalar(
    val ids: List<String>,
    val type: TagIdType,
)
