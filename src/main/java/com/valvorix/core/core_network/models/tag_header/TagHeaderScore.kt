/*
 * A team's name, logo and current score for a tag header.
 */
package com.valvorix.core.core_network.models.tag_header

data class TagHeaderScore(
    val name: String,
    val logo: String,
    val team: String,
    val curTeamScore: Int,
)
