/*
 * Filters of a matches list: by tournament, season or result.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

enum class MatchesFilterType {
    BY_TOURNAMENT,
    BY_SEASON,
    BY_RESULT
}
