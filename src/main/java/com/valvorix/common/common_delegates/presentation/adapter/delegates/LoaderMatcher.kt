/*
 * Matches adapter items that are LoadingItem2 instances. The list and position arguments are
 * ignored, so only the item's type decides.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.LoadingItem2

class LoaderMatcher : (Any?, List<Any?>, Int) -> Boolean {
    fun isMatch(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is LoadingItem2
    }

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return isMatch(item, items, position)
    }
}
