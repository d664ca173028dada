package com.valvorix.features.tags.feature_tag_matches.presentation.models

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Stands in the matches list when the selected mode has no match.
 */
object EmptyItem : ContentItem("tag_matches_empty_item")
