/*
 * Claims an adapter item for the Twitter delegate only when it is a TwitterBlock; the list and
 * position are ignored.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

object TwitterItemMatcher : (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, list: List<Any>, position: Int): Boolean = item is StructuredBodyItem.TwitterBlock
}
