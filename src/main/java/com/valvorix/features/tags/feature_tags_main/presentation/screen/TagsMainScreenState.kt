/*
 * Immutable snapshot of the tags main screen: tag identity and category, the related object's
 * name, logo and id, an optional tour number, the tabs to show and the one to open first, plus
 * loading and error flags.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagsTab

data class TagsMainScreenState(
    val tagId: String,
    val tagHRU: String,
    val tagCategory: TagCategory,
    val tagObjectName: String,
    val tagObjectLogo: String,
    val tagObjectId: String,
    val tournamentTour: Int?,
    val availableTabs: List<TagsTab>,
    val startTab: TagsTab?,
    val loading: Boolean,
    val error: Boolean,
) {
    companion object {
        /**
         * Initial value: loading is true and error false, strings are empty, category is ALL, tour
         * and start tab are null, and no tabs are available.
         */
        fun defaultState() = TagsMainScreenState(
            tagId = "",
            tagHRU = "",
            tagCategory = TagCategory.ALL,
            tagObjectName = "",
            tagObjectLogo = "",
            tagObjectId = "",
            tournamentTour = null,
            availableTabs = listOf(),
            startTab = null,
            loading = true,
            error = false,
        )
    }
}
