/*
 * Names the two kinds of parent content for popular comments: news or post.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

enum class PopularCommentsParentContentType {
    NEWS, POST
}
