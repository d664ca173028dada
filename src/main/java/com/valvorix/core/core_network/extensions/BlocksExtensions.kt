package com.valvorix.core.core_network.extensions

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.BodyBlockFragment
import com.valvorix.core.core_network.fragment.BodyBlockFragmentAdapter

/**
 * Reads a structured body sent as a JSON list of blocks; anything that is not a list of objects
 * gives no blocks.
 */
@Suppress("UNCHECKED_CAST")
fun Any?.parseBlocks(): List<BodyBlockFragment> =
    (this as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { block ->
        BodyBlockFragmentAdapter.obj().fromJson(MapJsonReader(block as Map<String, Any?>), CustomScalarAdapters.Empty)
    }
