/*
 * A match coach; only id is required, and imageURL defaults to empty rather than null.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchCoach(
    val id: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val number: String? = null,
    val imageURL: String = "",
    val cards: Int? = null,
)
