/*
 * Identifies the page a share link targets: a tag, its tournament or team page type, and the tab.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.tags.TagTabType

sealed interface PageShareLinkIntent {
    data class TagIntent(
        val tagId: String,
        val tagPageType: TagPageType,
        val tabType: TagTabType,
    ) : PageShareLinkIntent

    enum class TagPageType {
        TOURNAMENT, TEAM
    }
}
