package com.valvorix.common.common_models.domain.settings

/**
 * An HTTP header added to every request (set from the debug settings).
 */
data class CustomHeader(
    val name: String,
    val value: String,
)
