/*
 * Carries the screen's render list and its expansion, loading and error flags.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

/**
 * `expandedItemIds` is a mutable HashSet, so a `copy()` of this state shares the same set object
 * unless a new one is passed.
 */
data class CareerScreenUIState(
    val expandFirstItemInPlayHistory: Boolean = true,
    val renderItems: List<Any> = listOf(),
    val expandedItemIds: MutableSet<String> = HashSet(),
    val loading: Boolean = false,
    val error: Boolean = false,
)
