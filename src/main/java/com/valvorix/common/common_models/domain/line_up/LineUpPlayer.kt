package com.valvorix.common.common_models.domain.line_up

/**
 * How a player is named and numbered in a line-up; each source fills the fields it has.
 */
data class LineUpPlayer(
    val id: String = "",
    val tagId: String = "",
    val name: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val nickname: String = "",
    val image: String = "",
    val number: String = "",
    val number2: String = "",
    val captain: String = "",
    val isCaptain: Boolean = false,
)
