/*
 * Matches an item only when it is an EmptyItem. The list and position arguments are ignored.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.EmptyItem

internal fun EmptyItemMatcher() = { item: Any, _: MutableList<Any>, _: Int -> item is EmptyItem }
