/*
 * The order types for table items: bottom, middle, single or top.
 */
package com.valvorix.common.common_models.domain.line_up

enum class TableItemOrderType {
    BOTTOM,
    MIDDLE,
    SINGLE,
    TOP
}
