package com.valvorix.features.tags.feature_tags_main.presentation.model

import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagsTab

/**
 * One tab of a tag's page: the tab it stands for, its title and how to build its fragment.
 */
class TagsPage(
    val tab: TagsTab?,
    val title: String,
    val fragmentFactory: () -> Fragment,
)
