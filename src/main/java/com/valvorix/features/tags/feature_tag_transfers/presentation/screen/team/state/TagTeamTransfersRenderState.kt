/*
 * Holds the item lists drawn by the transfers screen and by its filter.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state

data class TagTeamTransfersRenderState(
    val screenRenderItems: List<Any> = emptyList(),
    val filterRenderItems: List<Any> = emptyList(),
)
