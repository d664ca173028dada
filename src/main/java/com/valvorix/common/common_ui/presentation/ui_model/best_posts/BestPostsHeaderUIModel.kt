package com.valvorix.common.common_ui.presentation.ui_model.best_posts

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The header row of the best posts block.
 */
object BestPostsHeaderUIModel : ContentItem("best_posts_header_item_id")
