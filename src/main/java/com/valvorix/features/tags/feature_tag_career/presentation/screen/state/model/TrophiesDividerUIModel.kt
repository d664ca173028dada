package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

/**
 * Divider above the trophies section.
 */
object TrophiesDividerUIModel
