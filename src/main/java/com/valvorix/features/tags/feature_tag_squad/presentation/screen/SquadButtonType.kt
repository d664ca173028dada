/*
 * Ordinals follow this order, so reordering shifts each section's index.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

/**
 * The squad screen's sections, one button each.
 */
enum class SquadButtonType {
    LINE_UP,
    STATISTICS,
    BEST,
}
