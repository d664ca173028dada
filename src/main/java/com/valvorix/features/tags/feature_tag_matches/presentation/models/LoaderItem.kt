package com.valvorix.features.tags.feature_tag_matches.presentation.models

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Closes the matches list while more matches are loading.
 */
object LoaderItem : ContentItem("tag_matches_loader_item")
