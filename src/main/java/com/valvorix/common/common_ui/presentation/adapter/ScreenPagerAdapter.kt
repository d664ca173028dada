/*
 * Serves a ViewPager2 from the list of ScreenPageItem held in screens, returning each page's
 * stored fragment rather than building a new one. setScreens and removeScreen both replace the
 * list and call notifyDataSetChanged. After that, the adapter matches pages to fragments through
 * getItemId and containsItem.
 */
package com.valvorix.common.common_ui.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of fixed fragments. Item ids are the pages' numbers, so a removed page's fragment is
 * dropped and the remaining pages keep theirs.
 */
class ScreenPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var screens: List<ScreenPageItem> = emptyList()

    fun setScreens(items: List<ScreenPageItem>) {
        screens = items
        notifyDataSetChanged()
    }

    fun removeScreen(title: String) {
        // Every page with that title is removed, and nothing changes in the list if no page has
        // it.
        screens = screens.filter { it.title != title }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = screens.size

    override fun createFragment(position: Int): Fragment = screens[position].fragment

    override fun getItemId(position: Int): Long = screens[position].num.toLong()

    override fun containsItem(itemId: Long): Boolean = screens.any { it.num.toLong() == itemId }
}
