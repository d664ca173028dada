package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

/**
 * Claims only ImageModel items; list and position are not consulted.
 */
private object ImageItemPredicate : (Any, MutableList<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: MutableList<Any>, position: Int): Boolean =
        item is StructuredBodyItem.ImageModel
}
