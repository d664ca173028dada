/*
 * Binds a two-tab layout to the item's MatchTab and reports user tab changes through
 * tabSelectedListener. One listener object is created per holder. Each bind removes listeners,
 * selects the tab matching the item, then adds the listener back, so only later taps are reported.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.google.android.material.tabs.TabLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.matches.feature_match.databinding.TabLayoutBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchTab
import com.valvorix.features.matches.feature_match.domain.model.MatchTabModel

internal class MatchTabsBinder(
    private val tabSelectedListener: (MatchTab) -> Unit
) : (AdapterDelegateViewBindingViewHolder<MatchTabModel, TabLayoutBinding>) -> Unit {

    override fun invoke(
        adapterDelegate: AdapterDelegateViewBindingViewHolder<MatchTabModel, TabLayoutBinding>
    ) {
        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 maps to ARRANGEMENT and 1 to LIST; a null tab or any other position
                // reports nothing.
                when (tab?.position) {
                    0 -> tabSelectedListener.invoke(MatchTab.ARRANGEMENT)
                    1 -> tabSelectedListener.invoke(MatchTab.LIST)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
        adapterDelegate.bind {
            with(adapterDelegate.binding) {
                // Listener is detached while the bound tab is selected, so binding does not report a user selection
                tabLayout.clearOnTabSelectedListeners()
                // For any other matchTab value, the selected tab stays as the recycled holder left
                // it.
                when (adapterDelegate.item.matchTab) {
                    MatchTab.ARRANGEMENT -> tabLayout.getTabAt(0)?.select()
                    MatchTab.LIST -> tabLayout.getTabAt(1)?.select()
                    else -> {}
                }
                tabLayout.addOnTabSelectedListener(tabListener)
            }
        }
    }
}
