/*
 * Lists the two time windows for filtering popular comments: day and week.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

enum class PopularCommentsFilterType {
    BY_DAY, BY_WEEK
}
