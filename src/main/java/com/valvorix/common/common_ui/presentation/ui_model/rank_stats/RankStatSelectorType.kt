/*
 * Two ranking selector modes; both bottom sheet states default to ALL.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

enum class RankStatSelectorType {
    ALL,
    PER_GAME
}
