/*
 * Supplies three adapter delegates for a list of Any, each claiming items of one UI model type:
 * line chart, selected tour or title. All three inflate the same Compose host layout, set its left
 * and right margins once per view holder, and on each bind render the current item through a
 * composable. Only the line chart delegate takes a callback, which it hands to the chart so tour
 * selections flow back to the caller.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeItemBinding
import com.valvorix.common.common_ui.presentation.compose.common.match.SelectedTourView
import com.valvorix.common.common_ui.presentation.compose.common.match.TeamsTournamentPromotionLineChartView
import com.valvorix.common.common_ui.presentation.compose.common.match.TitleView
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.ui_model.match.LineChartUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SelectedTourUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.TitleUiModel

object TeamTournamentPromotionDelegates {

    /**
     * The callback is captured once when the delegate is built and shared by every chart it binds.
     */
    fun lineChart(onTeamPromotionTourSelected: (SelectedTourUiModel) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<LineChartUiModel, Any, ComposeItemBinding>(
            { layoutInflater, root ->
                ComposeItemBinding.inflate(layoutInflater, root, false)
            }
        ) {
            // Runs once when the view holder is created, not on each bind.
            binding.composeView.setMargins(left = 8, right = 8)
            bind {
                // setContent runs on every bind and replaces the previous composition, so a
                // recycled holder shows its new item rather than the old one.
                binding.composeView.setContent {
                    TeamsTournamentPromotionLineChartView(
                        data = item,
                        onTeamPromotionTourSelected = onTeamPromotionTourSelected
                    )
                }
            }
        }

    fun selectedTour(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<SelectedTourUiModel, Any, ComposeItemBinding>(
            { layoutInflater, root ->
                ComposeItemBinding.inflate(layoutInflater, root, false)
            }
        ) {
            binding.composeView.setMargins(left = 8, right = 8)
            bind {
                binding.composeView.setContent {
                    SelectedTourView(model = item)
                }
            }
        }

    fun title(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<TitleUiModel, Any, ComposeItemBinding>(
            { layoutInflater, root ->
                ComposeItemBinding.inflate(layoutInflater, root, false)
            }
        ) {
            binding.composeView.setMargins(left = 8, right = 8)
            bind {
                binding.composeView.setContent {
                    TitleView(data = item)
                }
            }
        }

}
