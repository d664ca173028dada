/*
 * The filter buttons a tag page can show, such as calendar, results and table.
 */
package com.valvorix.common.common_models.domain.tags

enum class ButtonCategory {
    CALENDAR,
    NEW,
    POPULAR,
    RESULTS,
    TABLE
}
