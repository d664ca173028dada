/*
 * The kinds of tournament stage a table can belong to.
 */
package com.valvorix.common.common_models.domain.table

enum class TableStageType {
    GROUP,
    PLAYOFF,
    QUALIFICATION,
    REGULAR
}
