/*
 * Matches any StructuredBodyItem.ImageModel by type alone; the list and position arguments are
 * ignored.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

internal object ImageItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean =
        item is StructuredBodyItem.ImageModel
}
