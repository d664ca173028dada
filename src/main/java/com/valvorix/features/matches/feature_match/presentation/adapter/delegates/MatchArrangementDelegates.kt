/*
 * Renders the match formation header: team logos, formation names, and one PlayerView per player
 * positioned inside leftLayout. Each view holder starts with 22 PlayerViews. On bind, those views
 * are reused when their count matches the player list; otherwise leftLayout is cleared and
 * refilled with one view per player. placePlayers reads the container's width and height, so
 * placement runs through doOnMeasured instead of directly in bind.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.allViews
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.match.MatchFormationsModel
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.common.common_ui.presentation.extensions.doOnMeasured
import com.valvorix.features.matches.feature_match.databinding.MatchHeaderBinding
import com.valvorix.features.matches.feature_match.presentation.view.PlayerView

internal object MatchArrangementDelegates {
    /**
     * Adds size new PlayerViews to layout in order; a size of 0 adds nothing.
     */
    private fun createPlayerViews(
        size: Int,
        layout: ConstraintLayout,
        playerClickListener: (Any) -> Unit,
    ) {
        repeat(size) {
            val view = PlayerView(layout.context, playerClickListener)
            layout.addView(view)
        }
    }

    private fun placePlayers(playerList: List<Any>, layout: ConstraintLayout) {
        // allViews also yields the layout itself and other descendants; the safe cast plus
        // filterNotNull keeps only PlayerViews, in traversal order.
        val playerViews = layout.allViews.map { it as? PlayerView }.filterNotNull().toList()
        // A count mismatch places nothing, and views keep their old player and position.
        if (playerViews.size != playerList.size) return
        playerViews.indices.forEach { index ->
            val player = playerList[index] as MatchPlayerModel
            val playerView = playerViews[index]
            player.playerCoordinates?.let { coordinates ->
                val yPercent = coordinates.y
                val xPercent = coordinates.x
                // Players missing either coordinate are skipped, so their view is not updated.
                if (yPercent != null && xPercent != null) {
                    playerView.setPlayer(player)
                    // Coordinates are percentages of the container; y is measured from the bottom
                    playerView.y = (layout.height.toDouble() - (layout.height * yPercent / 100) - layout.context.dpToPx(26)).toFloat()
                    // Example: with width 300px and x 50%, x = 150 - 52 = 98px.
                    playerView.x = ((layout.width * xPercent / 100) - layout.context.dpToPx(26)).toFloat()
                }
            }
        }
    }

    fun playerDelegate(playerClickListener: (Any) -> Unit) =
        adapterDelegateViewBinding<MatchFormationsModel, Any, MatchHeaderBinding>(
            viewBinding = { layoutInflater, root ->
                MatchHeaderBinding.inflate(layoutInflater, root, false)
            },
        ) {
            // Resolved once per view holder and used when a formation name is empty.
            val defaultVs = getString(StringsR.string.j7)
            createPlayerViews(22, binding.leftLayout, playerClickListener)
            bind {
                with(binding) {
                    // The home team goes on the right and the away team on the left.
                    rightLogo.loadImageRounded(item.homeTeamLogo, R.drawable.s0)
                    leftLogo.loadImageRounded(item.awayTeamLogo, R.drawable.s0)
                    rightNameText.text = item.homeTeamFormationName.ifEmpty { defaultVs }
                    leftNameText.text = item.awayTeamFormationName.ifEmpty { defaultVs }
                    val leftLayoutContainer = leftLayout
                    leftLayoutContainer.doOnMeasured {
                        val playerList = item.playersInFormations
                        // childCount counts every direct child, not only PlayerViews, so existing
                        // views are reused only when the totals match exactly.
                        if (playerList != null && leftLayoutContainer.childCount == playerList.size) {
                            placePlayers(item.playersInFormations ?: emptyList(), leftLayoutContainer)
                        } else {
                            leftLayoutContainer.removeAllViews()
                            // A null player list yields zero views, leaving the container empty.
                            val dataSize = item.playersInFormations?.size ?: 0
                            createPlayerViews(dataSize, leftLayoutContainer, playerClickListener)
                            val setList = item.playersInFormations
                            placePlayers(setList ?: emptyList(), leftLayoutContainer)
                        }
                    }
                }
            }
        }
}
