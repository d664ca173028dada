package com.valvorix.common.common_models.domain.table

/**
 * Match markers split into home, away and combined lists.
 */
data class TableRegularModel(
    val name: String,
    val awayMatches: List<MatchCircle>,
    val homeMatches: List<MatchCircle>,
    val allMatches: List<MatchCircle>,
)
