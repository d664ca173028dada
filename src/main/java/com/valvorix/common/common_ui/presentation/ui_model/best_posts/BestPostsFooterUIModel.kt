package com.valvorix.common.common_ui.presentation.ui_model.best_posts

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The footer row of the best posts block.
 */
object BestPostsFooterUIModel : ContentItem("best_posts_footer_item_id")
