/*
 * Holds the item lists built for the screen content and for the filters.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state

data class TagTournamentTransfersRenderState(
    val screenRenderItems: List<Any> = listOf(),
    val filterRenderItems: List<Any> = listOf(),
)
