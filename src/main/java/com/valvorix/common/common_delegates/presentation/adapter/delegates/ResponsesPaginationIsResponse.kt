/*
 * Item-matching predicate that accepts an item only when it is a CommentLink, so a null item
 * yields false; the list and position never affect the result.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentLink

class ResponsesPaginationIsResponse() : (Any?, List<Any?>, Int) -> Boolean {

    fun isResponse(
        item: Any?,
        items: List<Any?>,
        position: Int
    ): Boolean {
        return item is CommentLink
    }

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
        isResponse(item, items, position)
}
