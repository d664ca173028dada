/*
 * Hosts the match centre's header and its two-page pager. onAttach pulls MatchCenterDependencies
 * from the application, initialises the component holder and injects the factory and counter.
 * onViewCreated wires the header clicks and the pager. The view model's only output is side
 * effects, and its Visibility effect marks the notifications button from the unread count reloaded
 * on every onResume. The MatchCenterContainer methods refresh the pager, switch tabs, open a match
 * and store the date the all-matches page reopens on.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.matches.feature_match_center.R
import com.valvorix.features.matches.feature_match_center.databinding.MatchCenterMainBinding
import com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesFragment
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The match centre: a header (back, tournaments, notifications) over two tabs, all matches by
 * date and live matches.
 */
class MatchCenterMainFragment : Fragment(R.layout.matchCenterLayout), MatchCenterContainer {

    /**
     * Resolved lazily, so the factory and its providers are built only when viewModel is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    private val viewModel: MatchCenterMainViewModel by viewModels { viewModelFactory.get() }

    private val viewBinding: MatchCenterMainBinding by viewBinding(MatchCenterMainBinding::bind)

    // The date the all-matches tab last showed; a recreated tab opens on it again.
    private var selectedDate: Long? = null

    override fun onAttach(context: Context) {
        // The lookup goes through the activity's application context, so a missing activity throws
        // NullPointerException before anything else.
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${MatchCenterDependencies::class.java} $this",
            )
        // The application's map, keyed by the MatchCenterDependencies class, holds a Provider
        // whose get() yields the dependencies. A non-provider application, a missing key or a null
        // result each end in IllegalStateException. An object of another type fails the cast with
        // ClassCastException instead.
        val dependencies =
            ((activity.applicationContext as? AppDependenciesProvider)
                ?.dependencies
                ?.get(MatchCenterDependencies::class.java) as? Provider<*>)
                ?.get() as ComponentDependencies?
                ?: throw IllegalStateException("Can not find component dependencies for ${MatchCenterDependencies::class.java} $activity")
        // The holder is initialised on every attach, before the component is asked for. Both steps
        // run before super.onAttach.
        MatchCenterComponentHolder.init(dependencies as MatchCenterDependencies)
        MatchCenterComponentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the fragment's lifecycleScope rather than the view's, so it is cancelled
        // only when the fragment is destroyed. It runs once per view creation.
        lifecycleScope.launch {
            screensCounter.get().countScreen()
        }
        with(viewBinding) {
            titleText.setText(R.string.match_center_title)
            // Shown only when newInstance got canGoBack = true. getBoolean gives false when the
            // key is absent, and missing arguments throw IllegalStateException.
            iconFirst.isVisible = requireArguments().getBoolean(ARG_CAN_GO_BACK)
            iconFirst.setOnClickListener { viewModel.backClick() }
            iconSecond.setOnClickListener { viewModel.tournamentsClick() }
            iconThird.setOnClickListener { viewModel.notificationsClick() }
            viewPager.adapter = TabsAdapter()
            // Position 0 is titled all and every other position live; attach keeps the tabs and
            // pages in step.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.setText(if (position == TAB_ALL) R.string.match_center_tab_all else R.string.match_center_tab_live)
            }.attach()
        }
        // The state is Unit, so only side effects are handled here.
        viewModel.observe(viewLifecycleOwner, state = {}, sideEffect = ::sideEffect)
    }

    override fun onResume() {
        super.onResume()
        // The count comes back through the event mediator as a Visibility side effect, not as a
        // return value.
        viewModel.loadUnreadDiscussionsCount()
    }

    private fun sideEffect(sideEffect: MatchCenterMainSideEffect) {
        // Other side effects are ignored.
        if (sideEffect is MatchCenterMainSideEffect.Visibility) {
            // The notifications button is marked while there are unread discussions.
            viewBinding.iconThird.isActivated = sideEffect.visible
        }
    }

    override fun refresh() {
        // Does nothing while no adapter is set.
        viewBinding.viewPager.adapter?.notifyDataSetChanged()
    }

    override fun selectMatch(matchId: Long) {
        // The navigator takes the id as a string, so 42 becomes "42".
        viewModel.openMatch(matchId.toString())
    }

    override fun selectTab(position: Int) {
        viewBinding.viewPager.currentItem = position
    }

    override fun setDate(date: Long) {
        // Read only when the all-matches page is created, so it applies to pages created after
        // this call, not to one already shown.
        selectedDate = date
    }

    /**
     * Built from this fragment, so its pages live in the child fragment manager under this
     * fragment's lifecycle.
     */
    private inner class TabsAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = TABS_COUNT

        /**
         * A null selectedDate is passed on as is.
         */
        override fun createFragment(position: Int): Fragment =
            if (position == TAB_ALL) AllMatchesFragment.newInstance(selectedDate) else LiveMatchesFragment.newInstance()
    }

    class ViewModelFactory(
        private val appNavigator: Provider<AppNavigator>,
        private val analyticsInteractor: Provider<AllMatchesAnalyticsInteractor>,
        private val userDataLocalSource: Provider<UserDataLocalSource>,
        private val eventMediator: Provider<EventMediator>,
        private val unreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    ) : ViewModelProvider.Factory {
        /**
         * Providers are resolved only here, once per created view model. Any other class fails
         * require with IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            require(modelClass == MatchCenterMainViewModel::class.java)
            @Suppress("UNCHECKED_CAST")
            return MatchCenterMainViewModel(
                appNavigator.get(),
                analyticsInteractor.get(),
                userDataLocalSource.get(),
                eventMediator.get(),
                unreadDiscussionsCountInteractor.get(),
            ) as T
        }
    }

    companion object {
        private const val ARG_CAN_GO_BACK = "arg_can_go_back"
        private const val TABS_COUNT = 2
        private const val TAB_ALL = 0

        /**
         * By default the back button is hidden.
         */
        fun newInstance(canGoBack: Boolean = false): MatchCenterMainFragment =
            MatchCenterMainFragment().apply {
                arguments = bundleOf(ARG_CAN_GO_BACK to canGoBack)
            }
    }
}
