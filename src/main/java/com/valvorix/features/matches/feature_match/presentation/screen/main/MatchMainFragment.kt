/*
 * Hosts the tabbed screen for one match. On attach it initialises the feature component from the
 * application's dependencies and injects itself, and on destroy it resets that component.
 * newInstance writes the match id and an optional start tab into the arguments, and these are read
 * back when the view is set up. Paging and tab selection go through the injected tabs controller:
 * setupUi configures it for each new view and onDestroyView releases it. Only the view model's
 * side effects are observed; its state is ignored.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.R
import com.valvorix.features.matches.feature_match.databinding.MatchTabsBinding
import com.valvorix.features.matches.feature_match.di.FeatureMatchComponentHolder
import com.valvorix.features.matches.feature_match.di.MatchFeatureDependencies
import com.valvorix.features.matches.feature_match.presentation.screen.common.CommonMatchSideEffect
import com.valvorix.features.matches.feature_match.presentation.screen.main.view_model.MatchMainViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

class MatchMainFragment :
    Fragment(R.layout.fragment_match_main),
    BackPressListener {

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    @Inject
    lateinit var matchMainUIController: MatchMainTabsController

    /**
     * The delegate is lazy, so factoryCreator is first read when viewModel is used in
     * onViewCreated, after onAttach has injected it.
     */
    private val viewModel: MatchMainViewModel by viewModels {
        factoryCreator.get()
    }

    @Inject
    lateinit var appNavigator: AppNavigator

    private val viewBinding: MatchTabsBinding by viewBinding(MatchTabsBinding::bind)

    private val matchId: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_MATCH_ID).orEmpty()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val liveActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${MatchFeatureDependencies::class.java} $this"
            )
        // The application keeps feature dependencies keyed by their interface class
        val dependenciesProvider = (liveActivity.applicationContext as? AppDependenciesProvider)
            ?.dependencies
            ?.get(MatchFeatureDependencies::class.java) as? Provider<*>
        // If the application is not an AppDependenciesProvider or has no entry for this interface,
        // the value is null and IllegalStateException is thrown.
        val dependencies = dependenciesProvider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${MatchFeatureDependencies::class.java} $liveActivity"
            )
        // The component must be initialised before injection. Because onDestroy resets it, every
        // attach calls init again.
        FeatureMatchComponentHolder.init(dependencies as MatchFeatureDependencies)
        FeatureMatchComponentHolder.getComponent().injectMatchMain(this)
    }

    override fun onDestroy() {
        FeatureMatchComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Every new view calls setupUi on the controller again, so the controller is released with
        // each view and not only when the fragment is destroyed.
        matchMainUIController.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the fragment's scope, not the view's, so one screen is counted per view
        // creation.
        lifecycleScope.launch {
            screensCounter.get().countScreen()
        }
        // An empty state lambda drops state updates, and side-effect handling is bound to the
        // view's lifecycle owner.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = {},
            sideEffect = ::sideEffect
        )
        setupUi()
        viewBinding.title.setOnClickListener { appNavigator.back() }
    }

    override fun onBackPressed(): Boolean {
        appNavigator.back()
        return true
    }

    private fun setupUi() {
        matchMainUIController.setBinding(viewBinding)
        matchMainUIController.setupPager(childFragmentManager, lifecycle, matchId)
        matchMainUIController.attachTabs()
        matchMainUIController.selectStartTab(requireArguments().getStartTab())
    }

    private fun sideEffect(sideEffect: CommonMatchSideEffect) {
        // TabSelected removes the tab at its index through the controller; Back, Close and Retry
        // are ignored here.
        when (sideEffect) {
            is CommonMatchSideEffect.TabSelected -> matchMainUIController.removeTabAt(sideEffect.index)
            else -> Unit
        }
    }

    private fun Bundle.getStartTab(): StartTab? {
        val tabClassName = getString("${ARG_START_TAB}_type")
        // The type marker written by newInstance must equal StartTab's qualified name. When no tab
        // was passed the marker is null and the result is null.
        return if (tabClassName == StartTab::class.qualifiedName) {
            // Example: TABLE is stored as ordinal 1 and read back as values()[1]. A missing int
            // falls back to -1 and yields null.
            getInt(ARG_START_TAB, -1).takeIf {
                it >= 0
            }?.let {
                StartTab.values()[it]
            }
        } else {
            null
        }
    }

    enum class StartTab {
        STATISTICS,
        TABLE,
        SQUAD,
        TEXT_BROADCAST
    }

    companion object {
        private const val ARG_MATCH_ID: String = "arg_match_id"
        private const val ARG_START_TAB: String = "arg_start_tab"

        fun newInstance(matchId: String, tab: StartTab?): MatchMainFragment {
            return MatchMainFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MATCH_ID, matchId)
                    // With a null tab neither key is written, so getStartTab later returns null.
                    if (tab != null) {
                        putInt(ARG_START_TAB, tab.ordinal)
                        putString("${ARG_START_TAB}_type", tab::class.qualifiedName)
                    }
                }
            }
        }
    }
}
