/*
 * Pairs a name with its match result state for a tag header.
 */
package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.MatchResultState

data class TagHeaderStatResult(
    val name: String,
    val result: MatchResultState,
)
