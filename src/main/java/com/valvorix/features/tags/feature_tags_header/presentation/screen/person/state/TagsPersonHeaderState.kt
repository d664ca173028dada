/*
 * State of the person header; render shows the empty title until a tag loads.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state

data class TagsPersonHeaderState(
    val loading: Boolean = false,
    val error: Boolean = false,
    val title: String = "",
    val logo: String = "",
)
