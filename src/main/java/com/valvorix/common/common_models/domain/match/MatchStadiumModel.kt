/*
 * Stadium data with id, tag id, name and image; createEmpty gives blank strings.
 */
package com.valvorix.common.common_models.domain.match

data class MatchStadiumModel(
  val id: String,
  val tagId: String,
  val name: String,
  val image: String
) {
  companion object {
    fun createEmpty() = MatchStadiumModel("", "", "", "")
  }
}
