/*
 * Wraps an id-taking click callback and one best-player item into a no-argument action, so it can
 * be passed where a plain click handler is expected.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayerItem

internal class BestPlayerClickHandler(
    private val onPlayerClick: (Int) -> Unit,
    private val player: BestPlayerItem,
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        // Passes only the nested player's id to the callback.
        onPlayerClick(player.player.id)
    }
}
