/*
 * Pairs an untyped comments list with a hasMore flag, compared by value.
 */
package com.valvorix.common.common_models.domain.user

data class UserCommentsDataModel(
    val comments: List<Any> ,
    val hasMore: Boolean
)
