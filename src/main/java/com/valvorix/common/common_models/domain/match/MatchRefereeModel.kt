/*
 * Referee content item with id, tag id, name, image and a mutable last flag; createEmpty gives
 * blank strings.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.ContentItem

data class MatchRefereeModel(
  val id: String,
  val tagId: String,
  val name: String,
  val image: String,
  var last: Boolean = false
) : ContentItem(id) {
  companion object {
    fun createEmpty() = MatchRefereeModel("", "", "", "")
  }

}
