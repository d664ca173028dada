package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

/**
 * The single list item shown while the career loads.
 */
object PlaceholderItem
