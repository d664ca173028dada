/*
 * One round of a tournament season, with its display name and number.
 */
package com.valvorix.common.common_models.domain.match

data class MatchTabTourModel(
  val name: String,
  val number: Int
)
