/*
 * Header of a trophies section: a name and the trophy quantity as text.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

data class TrophiesSectionHeaderUIModel(
    val name: String,
    val trophiesQuantity: String,
)
