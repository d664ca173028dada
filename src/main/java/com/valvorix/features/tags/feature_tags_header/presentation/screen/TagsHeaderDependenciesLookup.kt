/*
 * Helpers shared by the header fragments. They fetch the feature's dependencies, build the tag
 * interactor from them, and pack the arguments that each header's newInstance stores.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.dagger.featureDependencies
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderDependencies
import com.valvorix.features.tags.feature_tags_header.domain.interactor.GetTagHeaderInteractorImpl

/**
 * The header's dependencies, registered by the application under their class.
 */
internal fun Fragment.tagsHeaderDependencies(): TagsHeaderDependencies = requireContext().featureDependencies()

/**
 * Loads the header's tag from the host's tag source.
 */
internal fun TagsHeaderDependencies.tagHeaderInteractor() =
    GetTagHeaderInteractorImpl(getNetworkSource(), getMainSettings(), getResultHandler())

/**
 * The arguments the header view model factories read.
 */
internal fun tagsHeaderArguments(
    tagId: String,
    tagCategory: TagCategory,
    tagObjectName: String,
    tagObjectLogo: String,
    tagObjectId: String,
) = Bundle().apply {
    // shownTag reads back the tag id and the object id; the tournament header also reads the
    // object name and logo.
    putString("arg_tag_id", tagId)
    // Stored as the enum ordinal, so reading it back depends on TagCategory keeping the same
    // constant order.
    putInt("arg_tag_category", tagCategory.ordinal)
    // TagCategory's fully qualified name, stored beside the ordinal.
    putString("arg_tag_category_type", TagCategory::class.qualifiedName)
    putString("arg_tag_object_name", tagObjectName)
    putString("arg_tag_object_logo", tagObjectLogo)
    putString("arg_tag_object_id", tagObjectId)
}
