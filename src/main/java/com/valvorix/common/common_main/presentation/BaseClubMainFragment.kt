/*
 * A subclass supplies the actual tab switch through selectTab. openTab maps each link type to a
 * tab and, for some link types, also tells BaseMainFragmentViewModel which inner mode to show. The
 * fields are injected from CommonMainApi in onAttach, and the view model is built lazily from the
 * injected factory, so nothing may read viewModel before attach. While hosted by MainActivity, the
 * fragment also starts a routine tied to that activity.
 */
package com.valvorix.common.common_main.presentation

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_main.di.common_main_module.CommonMainApi
import com.valvorix.common.common_main.navigation.app_links.AppLinkWithModelK
import com.valvorix.common.common_main.presentation.control.ControlPresenter
import com.valvorix.common.common_main.navigation.app_links.AppLinkWithModelL
import com.valvorix.common.common_main.navigation.app_links.AppLinkWithTimestamp
import com.valvorix.common.common_main.navigation.app_links.ClubAppTeamLink
import com.valvorix.common.common_main.navigation.app_links.ClubMatchesLink
import com.valvorix.common.common_main.navigation.app_links.EmptyAppLinkActionE
import com.valvorix.common.common_main.navigation.app_links.EmptyAppLinkActionF
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_main.presentation.screen.MainActivityRepeatOnResumed
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentViewModel
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import dagger.Lazy
import kotlinx.coroutines.launch

/**
 * The main screen of a club app: bottom tabs, each with its own screen. A link opened while it
 * shows switches the tab, and the sub-screen of the tab where the link names one.
 */
abstract class BaseClubMainFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    /**
     * Set by injectClubMainFragment in onAttach; being a Lazy, the factory itself is obtained only
     * when viewModel is first read.
     */
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>
    lateinit var presenter: CommonMainPresenter
    lateinit var controlPresenter: ControlPresenter

    /**
     * Scoped to this fragment; reading it before onAttach fails because viewModelFactory is still
     * unset.
     */
    protected val viewModel: BaseMainFragmentViewModel by viewModels { viewModelFactory.get() }

    /**
     * openTab calls this first in every branch and only then sets the tab's inner mode.
     */
    protected abstract fun selectTab(tab: BottomTabs)

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the fields are set by the time the attach step
        // completes.
        CommonMainApi.getInstance().injectClubMainFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The routine starts only when the host is MainActivity. It runs in this fragment's
        // lifecycleScope and is cancelled when the fragment is destroyed.
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.let { mainActivity ->
            lifecycleScope.launch { MainActivityRepeatOnResumed(this@BaseClubMainFragment, mainActivity).run() }
        }
    }

    /**
     * Each link type picks a tab. For example, a ClubMatchesLink selects MATCHES and then passes
     * on its clubMatchesMode, while an AppLinkWithTimestamp selects MATCHES with no mode change.
     * Any link type not listed falls back to MAIN.
     */
    fun openTab(link: AppLinkUiModel) {
        when (link) {
            is AppLinkWithTimestamp -> selectTab(BottomTabs.MATCHES)
            is ClubMatchesLink -> {
                selectTab(BottomTabs.MATCHES)
                // The link's own mode chooses which part of the matches tab is shown.
                viewModel.selectClubMatchesMode(link.clubMatchesMode)
            }

            is ClubAppTeamLink -> {
                selectTab(BottomTabs.TEAM)
                // The team tab opens on the tab type the link carries.
                viewModel.selectTeamTab(link.clubAppTeamTabType)
            }

            is AppLinkWithModelK, is EmptyAppLinkActionE -> {
                selectTab(BottomTabs.MAIN)
                // Both of these link kinds land on the news part of the main feed.
                viewModel.selectClubFeedMode(ClubFeedTabs.NEWS)
            }

            is AppLinkWithModelL, is EmptyAppLinkActionF -> {
                selectTab(BottomTabs.MAIN)
                // Both of these link kinds land on the posts part of the main feed.
                viewModel.selectClubFeedMode(ClubFeedTabs.POSTS)
            }

            else -> selectTab(BottomTabs.MAIN)
        }
    }
}
