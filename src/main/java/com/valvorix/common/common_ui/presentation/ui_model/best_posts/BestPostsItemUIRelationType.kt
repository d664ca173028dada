/*
 * What a best posts item relates to: an author or a blog.
 */
package com.valvorix.common.common_ui.presentation.ui_model.best_posts

enum class BestPostsItemUIRelationType {
    AUTHOR,
    BLOG
}
