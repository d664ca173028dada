/*
 * A country with its id, name and image URL.
 */
package com.valvorix.common.common_models.domain.country

data class Country(
    val id: String,
    val name: String,
    val imageUrl: String,
)
