/*
 * The comment sort order; AT_FIRST is its only value.
 */
package com.valvorix.common.common_models.domain.comments

enum class SortType {
    AT_FIRST
}
