/*
 * Matches an adapter item only when it is a StructuredBodyItem.QuoteBlock; payloads and position
 * are ignored.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

class SubtitleTypeCheck : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, payloads: List<Any?>, position: Int): Boolean = (item is StructuredBodyItem.QuoteBlock)
}
