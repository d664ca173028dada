/*
 * Filters of a table: tournament, season, stage, round, group or side.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

enum class TableFiltersType {
    BY_TOURNAMENT,
    BY_SEASON,
    BY_STAGE,
    BY_ROUND,
    BY_GROUP,
    BY_SIDE
}
