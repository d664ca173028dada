/*
 * Configures the statistics header row, which holds two card lists and two images. At creation it
 * attaches a new CardsAdapter to each list. On each bind it refills both adapters from the item's
 * card lists and loads the two team logos.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.features.matches.feature_match.databinding.RecyclerPairBinding
import com.valvorix.features.matches.feature_match.domain.model.StatisticsHeaderModel
import com.valvorix.features.matches.feature_match.presentation.adapter.CardsAdapter

internal object StatisticsHeaderConfig :
    (AdapterDelegateViewBindingViewHolder<StatisticsHeaderModel, RecyclerPairBinding>) -> Unit {

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<StatisticsHeaderModel, RecyclerPairBinding>) =
        configure(binding)

    private fun configure(binding: AdapterDelegateViewBindingViewHolder<StatisticsHeaderModel, RecyclerPairBinding>) {
        // One adapter is created per holder and reused across binds. Home cards go to secondList
        // and away cards to firstList.
        val homeCardsAdapter = CardsAdapter()
        binding.binding.secondList.adapter = homeCardsAdapter
        val awayCardsAdapter = CardsAdapter()
        binding.binding.firstList.adapter = awayCardsAdapter
        binding.bind {
            binding.binding.run {
                val item = binding.item
                // Null entries are dropped before setItems, so a list that is empty or all null
                // shows no cards.
                homeCardsAdapter.setItems(item.homeCards.filterNotNull())
                awayCardsAdapter.setItems(item.awayCards.filterNotNull())
                // The view named logo shows the away logo and flag shows the home logo; each falls
                // back to the placeholder drawable.
                logo.loadImageRoundedWithDefaults(item.awayLogo, R.drawable.team_logo_placeholder)
                flag.loadImageRoundedWithDefaults(item.homeLogo, R.drawable.team_logo_placeholder)
            }
        }
    }
}
