/*
 * A team in a transfer: its id, title, logo and tag id.
 */
package com.valvorix.common.common_models.domain.transfers

data class TransferTeam(
    val id: String,
    val title: String,
    val logo: String,
    val tagId: String,
)
