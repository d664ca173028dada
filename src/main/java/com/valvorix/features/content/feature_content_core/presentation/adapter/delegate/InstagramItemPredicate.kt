/*
 * Matches every StructuredBodyItem.EmbedBlock by type alone, ignoring the list and position
 * arguments.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

internal object InstagramItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean =
        item is StructuredBodyItem.EmbedBlock
}
