package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The pair of broadcast buttons above the messages; button is the selected one.
 */
data class BroadcastButtonModel(
    val button: BroadcastButton,
) : ContentItem()
