/*
 * Table views by venue: all matches, home only or away only.
 */
package com.valvorix.common.common_models.domain.table

enum class TableCategory {
    ALL,
    AWAY,
    HOME
}
