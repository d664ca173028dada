/*
 * Immutable snapshot of the table screen: loading flag, rendered item list, error and nested table
 * state.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.table.state


data class TableScreenState(
    val loading: Boolean = false,
    val renderItems: List<Any> = listOf(),
    val error: Throwable? = null,
    val tableState: TableState = TableState(),
    val homeTeamId: String? = null,
    val awayTeamId: String? = null,
)
