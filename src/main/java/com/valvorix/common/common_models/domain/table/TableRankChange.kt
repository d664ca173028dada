/*
 * How a team's table rank moved: down, unchanged or up.
 */
package com.valvorix.common.common_models.domain.table

enum class TableRankChange {
    DOWN,
    STAYED,
    UP
}
