/*
 * Supplies adapter delegates that render playoff duel pairs and round headers inside a list of
 * mixed items, each as a ComposeView from the same ComposeItemBinding layout. Each public function
 * passes an inflate lambda and a setup block to the view-binding delegate DSL. The setup block
 * runs once per view holder and registers a bind block that recomposes with the current item.
 * Click callbacks given to the factories are captured and forwarded unchanged to the composables.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeItemBinding
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.playoffDuelPair
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.playoffDuelsHeader
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.DuelPairUiModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.HeaderUiModel

object PlayoffDuelsDelegates {

    /**
     * Handles only DuelPairUiModel entries of the List<Any>; other entries are left to the other
     * delegates registered in the same adapter.
     */
    fun duelPair(
        onMatchClick: (String) -> Unit,
        onDuelExpandToggle: (Int, DuelPairUiModel) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<DuelPairUiModel, Any, ComposeItemBinding>(
        { layoutInflater, viewGroup -> inflateDuelPairBinding(layoutInflater, viewGroup) }
    ) {
        bindDuelPair(onMatchClick, onDuelExpandToggle)
    }

    fun header(
        onPreviousRoundClick: () -> Unit,
        onNextRoundClick: () -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<HeaderUiModel, Any, ComposeItemBinding>(
        { layoutInflater, viewGroup -> inflateHeaderBinding(layoutInflater, viewGroup) }
    ) {
        bindHeader(onPreviousRoundClick, onNextRoundClick)
    }

    /**
     * Passes false so the view is not attached to the parent here; RecyclerView attaches item
     * views itself.
     */
    private fun inflateDuelPairBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ComposeItemBinding = ComposeItemBinding.inflate(layoutInflater, parent, false)

    private fun AdapterDelegateViewBindingViewHolder<DuelPairUiModel, ComposeItemBinding>.bindDuelPair(
        onMatchClick: (String) -> Unit,
        onDuelExpandToggle: (Int, DuelPairUiModel) -> Unit,
    ) {
        // Runs once when the holder is created, not on every bind.
        binding.composeView.setPaddings(left = 8, right = 8)
        // Disposes the composition when the view leaves the window; the header holder keeps the
        // ComposeView's default strategy instead.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        // Runs on every bind, so setContent replaces the composition with the holder's current
        // item, which is only available inside this block.
        bind {
            binding.composeView.setContent {
                playoffDuelPair(
                    item = item,
                    onMatchClick = onMatchClick,
                    onDuelExpandToggle = onDuelExpandToggle
                )
            }
        }
    }

    private fun inflateHeaderBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ComposeItemBinding = ComposeItemBinding.inflate(layoutInflater, parent, false)

    private fun AdapterDelegateViewBindingViewHolder<HeaderUiModel, ComposeItemBinding>.bindHeader(
        onPreviousRoundClick: () -> Unit,
        onNextRoundClick: () -> Unit,
    ) {
        binding.composeView.setPaddings(left = 8, right = 8)
        bind {
            binding.composeView.setContent {
                playoffDuelsHeader(
                    item = item,
                    onPreviousRoundClick = onPreviousRoundClick,
                    onNextRoundClick = onNextRoundClick
                )
            }
        }
    }
}
