/*
 * Marks where a row sits in a table list: header, body row, footer, or alone.
 */
package com.valvorix.common.common_models.domain.match

enum class TableItem {
    FOOTER,
    HEADER,
    ITEM,
    SINGLE
}
