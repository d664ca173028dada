/*
 * A bookmaker ad with its logo, optional background colour, button text and click.
 */
package com.valvorix.common.common_models.domain.ads

data class BookmakerDomainModel(
    val adUnitId: String,
    val logoUrl: String,
    val backgroundColor: Int?,
    val buttonText: String,
    val onClick: () -> Unit,
)
