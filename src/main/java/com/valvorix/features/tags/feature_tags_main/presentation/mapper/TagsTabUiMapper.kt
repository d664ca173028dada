/*
 * Decides which tab pages can exist: map filters each tab type through toTagsTab and then drops
 * repeats.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.mapper

import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_models.domain.tags.TagsTab

/**
 * Turns the tag's page tabs into the tabs this screen can show, in their order, each once.
 */
class TagsTabUiMapper {

    /**
     * distinct keeps the first occurrence, so [RESULTS, STATS, FIXTURES] gives [CALENDAR,
     * STATISTICS]. An empty or all-unsupported list gives an empty list.
     */
    fun map(tabs: List<TagTabType>): List<TagsTab> = tabs.mapNotNull { it.toTagsTab() }.distinct()

    /**
     * Fixtures and results are both the calendar tab; the team tab is the squad. Tabs this screen
     * has no page for give null.
     */
    private fun TagTabType.toTagsTab(): TagsTab? = when (this) {
        TagTabType.FIXTURES, TagTabType.RESULTS -> TagsTab.CALENDAR
        TagTabType.CAREER -> TagsTab.CAREER
        TagTabType.TEAMS -> TagsTab.SQUAD
        TagTabType.STATS -> TagsTab.STATISTICS
        TagTabType.TABLE -> TagsTab.TABLE
        TagTabType.TRANSFERS -> TagsTab.TRANSFERS
        else -> null
    }
}
