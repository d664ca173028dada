/*
 * Card with a quantity; each instance, copies included, gets a new random UUID as its content id.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.ContentItem
import java.util.UUID

data class PlayerCardModel(
  val quantity: Int,
  val card: PlayerCard
) : ContentItem(
  id = UUID.randomUUID().toString(),
)
