package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Title row that opens the play-history block.
 */
object SectionTitleItem : ContentItem(SectionTitleItem::class.java.simpleName)
