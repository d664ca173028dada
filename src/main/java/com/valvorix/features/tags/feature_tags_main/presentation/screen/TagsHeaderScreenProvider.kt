/*
 * Supplied by the host through TagsMainDependencies and handed to the fragment at inject.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * Builds the header shown above a tag's tabs; null when the tag has no header.
 */
interface TagsHeaderScreenProvider {
    /**
     * The parameters run parallel to TagHeaderConfig's tagId, category, objectName, objectLogo and
     * objectId.
     */
    fun create(
        tagId: String,
        tagCategory: TagCategory,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ): Fragment?
}
