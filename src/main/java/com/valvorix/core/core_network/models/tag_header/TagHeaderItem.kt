/*
 * A named link with a logo, used inside TagHeaderResponse.
 */
package com.valvorix.core.core_network.models.tag_header

data class TagHeaderItem(
    val name: String,
    val logo: String,
    val url: String,
)
