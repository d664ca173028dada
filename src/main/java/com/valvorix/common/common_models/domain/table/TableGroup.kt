/*
 * A named group of a table, with its team rows.
 */
package com.valvorix.common.common_models.domain.table

data class TableGroup(
    val groupName: String,
    val teams: List<TableTeam>,
)
