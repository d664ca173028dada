/*
 * Decides the border style of each row in a ranking list by its index.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType

/** Rows above this index are the highlighted cards of a full ranking; the rest form one table. */
internal const val RANK_TOP_CARDS = 3

/**
 * The border of the row at index in a full ranking: each top card stands alone, the rows after
 * them are one table.
 */
internal fun rankOrderType(index: Int, lastIndex: Int): TableItemOrderType = when {
    // With 6 rows (lastIndex 5), indices 0 to 2 are SINGLE, 3 is TOP, 4 is MIDDLE and 5 is BOTTOM.
    // With exactly 4 rows, index 3 is both first and last of the table, so it is SINGLE. With
    // fewer than 4 rows, every row is SINGLE.
    index < RANK_TOP_CARDS || (index == RANK_TOP_CARDS && index == lastIndex) -> TableItemOrderType.SINGLE
    index == RANK_TOP_CARDS -> TableItemOrderType.TOP
    index == lastIndex -> TableItemOrderType.BOTTOM
    else -> TableItemOrderType.MIDDLE
}
