/*
 * Builds and manages the match screen's five-page pager and its tab strip, and can later drop a
 * single page. Call setBinding first, then setupPager, attachTabs and selectStartTab; until a
 * binding is set each of these returns without doing anything. tabTitles is the shared source of
 * truth: it decides which fragments are created, which label each tab shows and, through
 * offscreenPageLimit, how many pages exist. release clears the mediator, adapter and binding so
 * the views are not held after they are destroyed.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.main

import androidx.core.view.doOnPreDraw
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_ui.presentation.adapter.ScreenPageItem
import com.valvorix.common.common_ui.presentation.adapter.ScreenPagerAdapter
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.matches.feature_match.databinding.MatchTabsBinding
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.BroadcastFragment
import com.valvorix.features.matches.feature_match.presentation.screen.match.MatchFragment
import com.valvorix.features.matches.feature_match.presentation.screen.squad.SquadFragment
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.StatisticsFragment
import com.valvorix.features.matches.feature_match.presentation.screen.table.TableFragment

class MatchMainTabsController(
    private val resourceManager: ResourceManager
) {
    private var tabMediator: TabLayoutMediator? = null
    private var binding: MatchTabsBinding? = null

    /**
     * Localized labels in fixed page order. This is a var because removeTabAt replaces it with a
     * shorter list, and later label lookups read the new list.
     */
    private var tabTitles: List<String> = listOf(
        resourceManager.getString(com.valvorix.common.common_strings.R.string.match),
        resourceManager.getString(com.valvorix.common.common_strings.R.string.statistics),
        resourceManager.getString(com.valvorix.common.common_strings.R.string.table),
        resourceManager.getString(com.valvorix.common.common_strings.R.string.squad),
        resourceManager.getString(com.valvorix.common.common_strings.R.string.broadcast)
    )

    fun setBinding(binding: MatchTabsBinding) {
        this.binding = binding
    }

    fun setupPager(childFragmentManager: FragmentManager, lifecycle: Lifecycle, matchId: String) {
        val pager = binding?.pager ?: return
        val adapter = ScreenPagerAdapter(childFragmentManager, lifecycle)
        adapter.setScreens(createTabFragments(matchId))
        pager.adapter = adapter
        // Keeps every page alive rather than recreating it on swipe. selectStartTab also treats
        // this value as the page count.
        pager.offscreenPageLimit = tabTitles.size
    }

    fun attachTabs() {
        val currentBinding = binding ?: return
        val mediator = TabLayoutMediator(
            currentBinding.tabLayout,
            currentBinding.pager
        ) { tab, position -> tab.text = tabTitles[position] }
        mediator.attach()
        tabMediator = mediator
    }

    fun removeTabAt(position: Int) {
        // The title comes from the fixed original order, not the current list. Position 3 always
        // means the squad page, even after another page was removed.
        val title = tabTitleFor(position)
        val currentBinding = binding ?: return
        (currentBinding.pager.adapter as? ScreenPagerAdapter)?.removeScreen(title)
        tabTitles = tabTitles.filter { it != title }
        // A new mediator is attached so the tab strip rebuilds its labels from the shortened list.
        val mediator = TabLayoutMediator(currentBinding.tabLayout, currentBinding.pager) { tab, pos ->
            tab.text = tabTitles[pos]
        }
        mediator.attach()
        tabMediator = mediator
    }

    fun selectStartTab(startTab: MatchMainFragment.StartTab?) {
        // MATCH, null or any other value gives null, which leaves the pager on page 0.
        val selectTab = when (startTab) {
            MatchMainFragment.StartTab.STATISTICS -> 1
            MatchMainFragment.StartTab.TABLE -> 2
            MatchMainFragment.StartTab.SQUAD -> 3
            MatchMainFragment.StartTab.TEXT_BROADCAST -> 4
            else -> null
        }
        val page = binding?.pager ?: return
        // With five pages the limit is 5, so TEXT_BROADCAST (index 4) passes the check and is
        // applied.
        if (selectTab != null && selectTab < page.offscreenPageLimit) {
            // The page is changed just before the pager's next draw, after the adapter's pages are
            // in place.
            page.doOnPreDraw { page.currentItem = selectTab }
        }
    }

    fun release() {
        // The mediator is detached before the adapter is cleared, so the tabs stop following the
        // pager first.
        tabMediator?.detach()
        tabMediator = null
        binding?.pager?.adapter = null
        binding = null
    }

    private fun createTabFragments(id: String): List<ScreenPageItem> {
        return tabTitles.mapIndexed { index, title ->
            val fragment: SwipeRefreshRecyclerFragment = when (title) {
                resourceManager.getString(com.valvorix.common.common_strings.R.string.match) -> MatchFragment.newInstance(id)
                resourceManager.getString(com.valvorix.common.common_strings.R.string.statistics) -> StatisticsFragment.newInstance(id)
                resourceManager.getString(com.valvorix.common.common_strings.R.string.table) -> TableFragment.newInstance(id)
                resourceManager.getString(com.valvorix.common.common_strings.R.string.squad) -> SquadFragment.newInstance(id)
                else -> BroadcastFragment.newInstance(id)
            }
            ScreenPageItem(
                num = index,
                title = title,
                fragment = fragment
            )
        }
    }

    private fun tabTitleFor(position: Int): String = when (position) {
        0 -> resourceManager.getString(com.valvorix.common.common_strings.R.string.match)
        1 -> resourceManager.getString(com.valvorix.common.common_strings.R.string.statistics)
        2 -> resourceManager.getString(com.valvorix.common.common_strings.R.string.table)
        3 -> resourceManager.getString(com.valvorix.common.common_strings.R.string.squad)
        else -> resourceManager.getString(com.valvorix.common.common_strings.R.string.broadcast)
    }
}
