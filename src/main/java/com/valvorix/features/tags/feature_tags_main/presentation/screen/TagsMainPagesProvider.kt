/*
 * Supplied by the host. It receives the whole screen state and returns ready TagsPage entries,
 * each carrying its fragment factory.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsPage

/**
 * Builds the tabs shown for a loaded tag, in the order they are shown.
 */
interface TagsMainPagesProvider {
    fun createPages(state: TagsMainScreenState): List<TagsPage>
}
