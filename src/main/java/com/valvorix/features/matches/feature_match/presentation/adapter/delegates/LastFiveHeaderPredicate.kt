/*
 * Selects items that are LastFiveHeaderModel instances; a null item fails the type check, and the
 * list and position arguments are unused.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.features.matches.feature_match.domain.model.LastFiveHeaderModel

internal class LastFiveHeaderPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int) = isLastFiveHeader(item, items, position)

    fun isLastFiveHeader(item: Any?, items: List<*>, position: Int) = item is LastFiveHeaderModel
}
