/*
 * Hosts the club app's bottom bar. onViewCreated fills the bar from TABS, selects the route's tab
 * on a fresh start, and wires taps, reselects and long presses to the view model. Each tab's
 * screen is a child fragment tagged with the tab's name. It is made on first use and afterwards
 * only shown or hidden, so screens keep their state across switches. A start screen passed to
 * newInstance lives only in a field and is used once. It is posted so the child screens already
 * listen when it is sent.
 */
package org.talnotix.milan.ui

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvorix.common.common_main.presentation.BaseClubMainFragment
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuType
import com.valvorix.common.common_main.presentation.model.BottomNavItemModel
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import org.talnotix.milan.R

/**
 * The club app's main screen: the bottom tabs of the main view model's menus (feed, matches, team,
 * profile), each showing its screen above the bar. It opens on the tab its route names, or the first one.
 */
class MainFragment : BaseClubMainFragment(R.layout.fragment_main) {

    /**
     * Kept in a field, not in the arguments, so it is lost when the fragment is recreated. It is
     * cleared on first use so that a rebuilt view does not replay it.
     */
    private var liveStartScreen: Any? = null

    /**
     * Looked up on every read, so it always matches the current view. Reading it while no view
     * exists throws, as requireView does.
     */
    private val bottomNavigation: BottomNavigationView
        get() = ViewCompat.requireViewById(requireView(), R.id.bottomNavigation)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigation = bottomNavigation
        // Each item's id is its tab's id and its order is its position in TABS, so tabOf can map
        // any item back to its tab.
        TABS.forEachIndexed { order, (tab, title) -> navigation.menu.add(0, tab.id, order, title) }
        // Only on a fresh start. After recreation the bar restores its own selection, and
        // onViewStateRestored shows that tab's screen.
        if (savedInstanceState == null) {
            val route = arguments?.getInt(ARG_ROUTE, NO_ROUTE) ?: NO_ROUTE
            // A route that matches no tab, NO_ROUTE included, leaves the bar's default selection.
            // The listeners are attached below, so this selection neither tracks nor shows a
            // screen; onViewStateRestored shows it.
            TABS.firstOrNull { it.first.id == route }?.let { navigation.selectedItemId = it.first.id }
        }
        navigation.setOnItemSelectedListener { item ->
            viewModel.trackBottomTab(tabOf(item.itemId))
            // Tracking comes before the switch. Returning true lets the bar mark the item as
            // selected.
            showTabScreen(tabOf(item.itemId))
            true
        }
        // A tap on the tab that is already selected reaches only this listener, so the view model
        // is told but the screen is not rebuilt.
        navigation.setOnItemReselectedListener { item -> viewModel.onBottomTabReselected(tabOf(item.itemId)) }
        // A tab whose item view is not found is skipped and gets no long-press menu.
        TABS.forEach { (tab, _) -> navigation.findViewById<View>(tab.id)?.setOnLongClickListener { showTabMenu(tab, it) } }
        val start = liveStartScreen
        liveStartScreen = null
        // Posted so that the tab screens listen to the mode events before the start mode is sent.
        view.post {
            // A start value of any other type, or null, does nothing.
            when (start) {
                is AppLinkUiModel -> openTab(start)
                is ClubFeedTabs -> viewModel.selectClubFeedMode(start)
                is ClubMatchesMode -> viewModel.selectClubMatchesMode(start)
                is ClubAppTeamTabType -> viewModel.selectTeamTab(start)
            }
        }
    }

    /** After the bar has restored its selected tab, so a recreated screen shows that tab's screen. */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On a fresh start this is the first showTabScreen call, because onViewCreated only sets
        // the selection.
        showTabScreen(tabOf(bottomNavigation.selectedItemId))
    }

    /** Shows the tab's screen, kept once made, and hides the others'. */
    private fun showTabScreen(tab: BottomTabs) {
        val transaction = childFragmentManager.beginTransaction()
        // Every child is hidden first, then one is shown or added, so only the chosen tab's screen
        // stays visible.
        childFragmentManager.fragments.forEach { transaction.hide(it) }
        val screen = childFragmentManager.findFragmentByTag(tab.name)
        if (screen == null) transaction.add(R.id.tabScreen, newTabScreen(tab), tab.name) else transaction.show(screen)
        // commitNow applies the change at once, so work posted afterwards, as in showTabMenu,
        // finds the screen already added.
        transaction.commitNow()
    }

    /** The tab's context menu: the entry picked selects the tab, as a tap would, and goes to the view model. */
    private fun showTabMenu(tab: BottomTabs, anchor: View): Boolean {
        // getValue throws for a tab missing from MENUS. Every tab in TABS has an entry.
        val entries = MENUS.getValue(tab)
        val popup = PopupMenu(requireContext(), anchor)
        // The item id is the entry's index, and the click listener uses it to find the entry
        // again.
        entries.forEachIndexed { index, (_, title) -> popup.menu.add(0, index, index, title) }
        // Setting the selection on a tab that is not yet selected runs the tap listener, which
        // shows the screen at once. On the current tab it runs the reselect listener instead.
        popup.setOnMenuItemClickListener { item ->
            bottomNavigation.selectedItemId = tab.id
            // Posted, like the start mode, so that a tab screen made just now listens before the entry is sent.
            requireView().post { viewModel.onBottomNavItemSelected(BottomNavItemModel(tab, entries[item.itemId].first)) }
            true
        }
        popup.show()
        // Returning true consumes the long press, so the tab does not also get a plain click.
        return true
    }

    /**
     * MAIN and any tab not listed here fall through to the feed screen.
     */
    private fun newTabScreen(tab: BottomTabs): Fragment = when (tab) {
        BottomTabs.MATCHES -> ClubMatchesFragment.newInstance(CLUB_TAG, CLUB_TAG)
        BottomTabs.TEAM -> ClubAppTeamFragment.newInstance(CLUB_TAG, CLUB_TAG)
        BottomTabs.PROFILE -> ProfileContainerFragment.newInstance(userId = "")
        else -> ClubFeedContainerFragment.newInstance(CLUB_TAG)
    }

    /**
     * The change goes through the bar, so it is tracked and switches the screen just as a tap
     * does.
     */
    override fun selectTab(tab: BottomTabs) {
        bottomNavigation.selectedItemId = tab.id
    }

    /**
     * first throws when no tab has this id, so ids must come from items added from TABS.
     */
    private fun tabOf(itemId: Int): BottomTabs = BottomTabs.entries.first { it.id == itemId }

    companion object {
        private const val ARG_ROUTE = "route"
        private const val NO_ROUTE = -1

        /** The club's own tag: its slug, as links name it (/clubs/{key}). */
        private val CLUB_TAG = AppType.AC_MILAN.key

        private val TABS = listOf(
            BottomTabs.MAIN to R.string.main_tab_main,
            BottomTabs.MATCHES to R.string.main_tab_matches,
            BottomTabs.TEAM to R.string.main_tab_team,
            BottomTabs.PROFILE to R.string.main_tab_profile
        )

        /** The entries of each tab's context menu, those the view model's onBottomNavItemSelected handles. */
        private val MENUS = mapOf(
            BottomTabs.MAIN to listOf(
                BottomNavContextMenuType.CLUB_FEED to R.string.main_menu_club_feed,
                BottomNavContextMenuType.POSTS to R.string.main_menu_posts,
                BottomNavContextMenuType.FOOTBALL_NEWS to R.string.main_menu_football_news
            ),
            BottomTabs.MATCHES to listOf(
                BottomNavContextMenuType.CALENDAR to R.string.calendar,
                BottomNavContextMenuType.RESULTS to R.string.main_menu_results,
                BottomNavContextMenuType.TABLE to R.string.table
            ),
            BottomTabs.TEAM to listOf(
                BottomNavContextMenuType.LINE_UP to R.string.club_app_team_line_up,
                BottomNavContextMenuType.TRANSFERS to R.string.club_app_team_transfers,
                BottomNavContextMenuType.STATISTICS to R.string.club_app_team_statistics
            ),
            BottomTabs.PROFILE to listOf(BottomNavContextMenuType.SETTINGS to R.string.main_menu_settings)
        )

        /**
         * A null route becomes NO_ROUTE, so no tab is forced. The start screen is set on this
         * instance only, not in the arguments.
         */
        fun newInstance(route: Int?, liveStartScreenJson: Any?): MainFragment = MainFragment().apply {
            arguments = bundleOf(ARG_ROUTE to (route ?: NO_ROUTE))
            liveStartScreen = liveStartScreenJson
        }
    }
}
