/*
 * A team's id and title, with both its logo and original logo links.
 */
package com.valvorix.core.core_network.models.tag_header

data class TagHeaderTeam(
    val id: String,
    val logoUrl: String,
    val originalLogoUrl: String,
    val title: String,
)
