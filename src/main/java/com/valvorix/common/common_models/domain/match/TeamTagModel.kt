/*
 * Plain class of tag ids, name and logo, so equality compares references.
 */
package com.valvorix.common.common_models.domain.match

class TeamTagModel(
    val id: String,
    val tagId: String,
    val name: String,
    val logo: String
)
