package org.talnotix.milan.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvorix.common.common_main.presentation.BaseClubMainFragment
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import org.talnotix.milan.R

/**
 * The club app's main screen: the bottom tabs of the main view model's menus (feed, matches, team,
 * profile). It opens on the tab its route names, or the first one.
 */
class MainFragment : BaseClubMainFragment(R.layout.fragment_main) {

    private var liveStartScreen: Any? = null

    private val bottomNavigation: BottomNavigationView
        get() = ViewCompat.requireViewById(requireView(), R.id.bottomNavigation)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigation = bottomNavigation
        TABS.forEachIndexed { order, (tab, title) -> navigation.menu.add(0, tab.id, order, title) }
        if (savedInstanceState == null) {
            val route = arguments?.getInt(ARG_ROUTE, NO_ROUTE) ?: NO_ROUTE
            TABS.firstOrNull { it.first.id == route }?.let { navigation.selectedItemId = it.first.id }
        }
        navigation.setOnItemSelectedListener { item ->
            viewModel.trackBottomTab(tabOf(item.itemId))
            true
        }
        navigation.setOnItemReselectedListener { item -> viewModel.onBottomTabReselected(tabOf(item.itemId)) }
        when (val start = liveStartScreen) {
            is AppLinkUiModel -> openTab(start)
            is ClubFeedTabs -> viewModel.selectClubFeedMode(start)
            is ClubMatchesMode -> viewModel.selectClubMatchesMode(start)
            is ClubAppTeamTabType -> viewModel.selectTeamTab(start)
        }
        liveStartScreen = null
    }

    override fun selectTab(tab: BottomTabs) {
        bottomNavigation.selectedItemId = tab.id
    }

    private fun tabOf(itemId: Int): BottomTabs = BottomTabs.entries.first { it.id == itemId }

    companion object {
        private const val ARG_ROUTE = "route"
        private const val NO_ROUTE = -1

        private val TABS = listOf(
            BottomTabs.MAIN to R.string.main_tab_main,
            BottomTabs.MATCHES to R.string.main_tab_matches,
            BottomTabs.TEAM to R.string.main_tab_team,
            BottomTabs.PROFILE to R.string.main_tab_profile
        )

        fun newInstance(route: Int?, liveStartScreenJson: Any?): MainFragment = MainFragment().apply {
            arguments = bundleOf(ARG_ROUTE to (route ?: NO_ROUTE))
            liveStartScreen = liveStartScreenJson
        }
    }
}
