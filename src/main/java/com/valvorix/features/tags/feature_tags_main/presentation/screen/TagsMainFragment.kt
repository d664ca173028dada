/*
 * Hosts a tag screen: a shimmer placeholder while loading, a retry stub on error, and on content a
 * header fragment plus a ViewPager2 of tab pages linked to a TabLayout. The dependency graph is
 * set up and injected in onAttach, so the lateinit fields and the view model factory are ready
 * before onViewCreated starts observing the view model. Each state is passed to render, and each
 * one-shot event is passed to sideEffect, which switches tabs. When an event jumps to another tab,
 * the tab that was showing is saved in tabStack, so back navigation can return to it before the
 * view model's navigateBack is called. A one-shot page callback clears that stack once the user
 * selects another page.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_delegates.databinding.StubBinding
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.delayOnLifecycle
import com.valvorix.common.common_ui.presentation.extensions.getIntegerOrNull
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundCompat
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.features.tag.feature_tags_main.R
import com.valvorix.features.tag.feature_tags_main.databinding.FragmentTagsMainBinding
import com.valvorix.features.tags.feature_tags_main.di.TagsMainComponent
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabUiMapper
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsPage
import com.valvorix.features.tags.feature_tags_main.presentation.view_control.ToolbarScrollBinder
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import java.util.Deque
import java.util.LinkedList
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TagsMainFragment : Fragment(R.layout.fragment_tags_main), BackPressListener {

    companion object {
        private const val ARG_START_TAB = "arg_start_tab"
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_TAG_TOURNAMENT_TOUR = "arg_tag_tournament_tour"
        private const val ARG_TAG_CATEGORY = "arg_tag_category"
        private const val ARG_TAG_OBJECT_NAME = "arg_tag_object_name"
        private const val ARG_TAG_OBJECT_LOGO = "arg_tag_object_logo"
        private const val ARG_TAG_OBJECT_ID = "arg_tag_object_id"
        private const val TAG_HEADER_FRAGMENT = "tags_header_tag"

        /**
         * Stores the start tab as its enum name, which the factory turns back into a TagsTab with
         * valueOf.
         */
        fun newInstanceById(
            tagId: String,
            startTab: String?,
        ): TagsMainFragment = TagsMainFragment().apply {
            arguments = Bundle().apply {
                startTab?.let { putString(ARG_START_TAB, it) }
                putString(ARG_TAG_ID, tagId)
            }
        }

        fun newInstance(
            tag: String,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String,
        ): TagsMainFragment = TagsMainFragment().apply {
            arguments = Bundle().apply {
                // The category goes in as its ordinal, and its simple class name is stored under
                // the key with a "_type" suffix.
                putInt(ARG_TAG_CATEGORY, tagCategory.ordinal)
                putString(
                    ARG_TAG_CATEGORY + "_type",
                    tagCategory::class.simpleName
                )
                putString(ARG_TAG_ID, tag)
                putString(ARG_TAG_OBJECT_NAME, tagObjectName)
                putString(ARG_TAG_OBJECT_LOGO, tagObjectLogo)
                putString(ARG_TAG_OBJECT_ID, tagObjectId)
            }
        }
    }

    /**
     * These fields are filled by TagsMainComponent's inject call in onAttach, so using them before
     * onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var screensCounter: Lazy<ScreensCounter>
    lateinit var tagsMainPagesProvider: TagsMainPagesProvider
    lateinit var tagsHeaderScreenProvider: TagsHeaderScreenProvider
    lateinit var appBarScrollViewController: Lazy<ToolbarScrollBinder>

    private val viewBinding by viewBinding(FragmentTagsMainBinding::bind)

    /**
     * The factory is read only when the view model is first requested, and by then onAttach has
     * injected it.
     */
    private val viewModel: TagsMainViewModel by viewModels { viewModelFactory }
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var stubBinding: StubBinding? = null
    /**
     * Holds the tabs left when openTab jumped elsewhere; addLast appends at the tail while pop
     * takes the head, so the earliest saved tab comes back first.
     */
    private var tabStack: Deque<TagsTab> = LinkedList()
    /**
     * Rebuilt on every content render, and both the pager adapter and the tab titles index into
     * this list.
     */
    private var pages: List<TagsPage> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks up the module dependencies registered in the application's dependency map.
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${TagsMainDependencies::class.java} $this"
            )
        // The application context must implement AppDependenciesProvider, and its map must hold a
        // Provider under TagsMainDependencies; otherwise the chain yields null and the
        // IllegalStateException below is thrown.
        val dependenciesProvider = (hostActivity.applicationContext as? AppDependenciesProvider)
            ?.dependencies
            ?.get(TagsMainDependencies::class.java) as? Provider<*>
        val dependencies = dependenciesProvider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TagsMainDependencies::class.java} $hostActivity"
            )
        // The component must be initialized before component() can inject this fragment, and
        // onDestroy releases it again.
        TagsMainComponent.initialize(dependencies as TagsMainDependencies)
        TagsMainComponent.component().inject(this)
    }

    override fun onDestroy() {
        TagsMainComponent.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The mediator and the adapter belong to the destroyed view, so they are released here and
        // a re-created view builds new ones on its next content render.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        // The stub was inflated into the old view hierarchy, so its binding cannot be reused.
        stubBinding = null
        viewBinding.vpContainer.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer shows until the first state arrives and render decides what to display.
        viewBinding.shimmerContainer.root.setViewVisibility(true)
        // Uses the fragment's lifecycleScope, so the screen is counted once the fragment reaches
        // STARTED after each view creation.
        lifecycleScope.launchWhenStarted {
            screensCounter.get().countScreen()
        }
        setupClickListeners()
        viewModel.observeWithDistinctState(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
    }

    private fun sideEffect(sideEffect: TagsMainEvent) {
        // Every event type opens one fixed tab, and openTab saves the current tab first so back
        // can return to it.
        when (sideEffect) {
            is TagsMainEvent.SquadEvent -> openTab(TagsTab.SQUAD)
            is TagsMainEvent.StatisticEvent -> openTab(TagsTab.STATISTICS)
            is TagsMainEvent.TableEvent -> openTab(TagsTab.TABLE)
            is TagsMainEvent.CalendarEvent -> openTab(TagsTab.CALENDAR)
            is TagsMainEvent.CareerEvent -> openTab(TagsTab.CAREER)
            is TagsMainEvent.TransfersEvent -> openTab(TagsTab.TRANSFERS)
        }
    }

    /**
     * Error is checked before loading, so a state with both flags set shows the error stub.
     */
    private fun render(state: TagsMainScreenState) = when {
        state.error -> showErrorState()
        state.loading -> showLoadingState()
        else -> showContentState(state)
    }

    private fun showContentState(state: TagsMainScreenState) {
        viewBinding.shimmerContainer.root.setViewVisibility(false)
        viewBinding.contentContainer.setViewVisibility(true)
        bindContent(state)
        bindHeader(state)
    }

    private fun showErrorState() {
        viewBinding.shimmerContainer.root.setViewVisibility(false)
        // A ViewStub still has a parent only until its first inflate, so the stub is inflated and
        // its retry button wired just once; later errors only show the stub again.
        if (viewBinding.vsStub.parent != null) {
            val binding = StubBinding.bind(
                viewBinding.vsStub.inflate(),
            )
            binding.btnRetry.setOnClickListener {
                viewModel.reloadData()
            }
            stubBinding = binding
        } else {
            stubBinding?.root?.setViewVisibility(true)
        }
        setContentVisible(false)
    }

    private fun showLoadingState() {
        viewBinding.shimmerContainer.root.setViewVisibility(true)
        viewBinding.contentContainer.setViewVisibility(false)
        setContentVisible(false)
        stubBinding?.root?.setViewVisibility(false)
    }

    private fun bindContent(state: TagsMainScreenState) {
        setContentVisible(true)
        stubBinding?.root?.setViewVisibility(false)
        // Each content state rebuilds the page list, the adapter and a new tab mediator, and
        // selects the start tab again when the state has one.
        pages = tagsMainPagesProvider.createPages(state)
        setupPager()
        setupTabs()
        state.startTab?.let(::selectStartTabWithDelay)
    }

    private fun setContentVisible(isVisible: Boolean) {
        viewBinding.vpContainer.setViewVisibility(isVisible)
        viewBinding.vTabLayoutDivider.setViewVisibility(isVisible)
        viewBinding.tlTabs.setViewVisibility(isVisible)
    }

    private fun setupPager() {
        val viewPager = viewBinding.vpContainer
        viewPager.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment =
                    pages[position].fragmentFactory()

                override fun getItemCount(): Int =
                    pages.size
            }
        // With the limit equal to the page count, every page stays created instead of being
        // recreated when scrolled back into view.
        viewPager.offscreenPageLimit = pages.size
    }

    private fun setupTabs() {
        val layoutMediator = TabLayoutMediator(
            viewBinding.tlTabs,
            viewBinding.vpContainer,
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = pages[position].title
        }
        layoutMediator.attach()
        tabLayoutMediator = layoutMediator
    }

    private fun selectStartTabWithDelay(startTab: TagsTab) {
        // Waits 500 ms through delayOnLifecycle before scrolling to the start tab.
        requireView().delayOnLifecycle(500L) { scrollToTab(tab = startTab) }
    }

    private fun scrollToTab(tab: TagsTab) {
        // A tab with no page gives -1 and is ignored; with pages [SQUAD, TABLE], scrolling to
        // CAREER leaves the current page unchanged.
        val tabPosition = pages.indexOfFirst { it.tab == tab }
        if (tabPosition != -1) viewBinding.vpContainer.currentItem = tabPosition
    }

    /**
     * Returns true when a saved tab was restored, so the callers skip navigateBack; with an empty
     * stack it returns false.
     */
    private fun popTab(): Boolean =
        if (tabStack.isNotEmpty()) {
            val poppedTab = tabStack.pop()
            scrollToTab(poppedTab)
            true
        } else {
            false
        }

    private fun openTab(tab: TagsTab) {
        // getOrNull guards against a current index with no page, such as when the list is empty,
        // and then nothing is saved.
        val currentTab = pages.getOrNull(viewBinding.vpContainer.currentItem)?.tab
        if (currentTab != null) {
            tabStack.addLast(currentTab)
            // The clearing callback is registered only after 300 ms, so a page selection caused by
            // this method's own scroll within that delay does not clear the tab just saved.
            clearStackOnFirstPageChangeWithDelay()
        }

        scrollToTab(tab)
    }

    /**
     * The toolbar back button uses the same rule as the system back press: it restores a saved tab
     * first and leaves the screen only when none is left.
     */
    private fun setupClickListeners() {
        with(viewBinding) {
            btnBack.setOnClickListener {
                if (!popTab()) {
                    viewModel.navigateBack()
                }
            }
            btnProfile.setOnClickListener { viewModel.openProfile() }
        }
    }

    override fun onBackPressed(): Boolean {
        if (!popTab()) {
            viewModel.navigateBack()
        }
        // Always returns true, because the press is handled here either by restoring a tab or by
        // asking the view model to navigate back.
        return true
    }

    private fun clearStackOnFirstPageChangeWithDelay() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            // A new callback is registered on each openTab call that saved a tab, and each one
            // removes itself after the first page selection it sees.
            viewBinding.vpContainer.registerOnPageChangeCallback(
                ClearStackPageChangeCallback(this@TagsMainFragment)
            )
        }
    }

    private fun scheduleUnregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        // Dispatchers.Main posts the removal instead of running it at once, so the callback list
        // is not changed while ViewPager2 is still dispatching onPageSelected.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewBinding.vpContainer.unregisterOnPageChangeCallback(callback)
        }
    }

    /**
     * The provider may return null, and then no header is attached and the app bar is left as it
     * is.
     */
    private fun bindHeader(state: TagsMainScreenState) {
        tagsHeaderScreenProvider.create(
            tagId = state.tagId,
            tagCategory = state.tagCategory,
            tagObjectName = state.tagObjectName,
            tagObjectLogo = state.tagObjectLogo,
            tagObjectId = state.tagObjectId,
        )?.let { attachHeaderFragment(it) }
    }

    private fun attachHeaderFragment(headerFragment: Fragment) {
        // The tag lookup adds the header only once, even though every content render calls this
        // and the child fragment manager may already hold a restored header.
        if (childFragmentManager.findFragmentByTag(TAG_HEADER_FRAGMENT) == null) {
            childFragmentManager.commit {
                add(R.id.tags_header_container, headerFragment, TAG_HEADER_FRAGMENT)
            }
        }
        with(viewBinding) {
            val appBar = appbar
            // The app bar background and scroll binding are applied again on each call.
            appBar.setBackgroundCompat(CommonR.drawable.tags_appbar_background)
            appBarScrollViewController.get().bindToAppBar(
                appBar = appBar,
                toolbarBackground = toolbarBackground,
            )
        }
    }

    /**
     * Any page selection after registration, whether a user swipe or the scroll done by popTab,
     * drops every saved tab, so back then leaves the screen.
     */
    internal class ClearStackPageChangeCallback(private val fragment: TagsMainFragment) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            fragment.tabStack.clear()
            fragment.scheduleUnregisterOnPageChangeCallback(this)
        }
    }

    /**
     * Each Provider is resolved only when the view model is created, so the dependencies are not
     * built until the first request.
     */
    class ViewModelFactory(
        private val tagsMainInteractor: Provider<TagsMainInteractor>,
        private val appNavigator: Provider<AppNavigator>,
        private val eventMediator: Provider<EventMediator>,
        private val userDataLocalSource: Provider<UserDataLocalSource>,
        private val tabUIMapper: Provider<TagsTabUiMapper>,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            // Throws IllegalArgumentException for any class other than TagsMainViewModel.
            require(modelClass == TagsMainViewModel::class.java)
            // DEFAULT_ARGS_KEY holds the fragment's arguments when the model is created through
            // viewModels, so these values come from the bundle that newInstanceById built.
            val tagId = extras[DEFAULT_ARGS_KEY]?.getString(ARG_TAG_ID) ?: ""
            // An unknown name would make valueOf throw IllegalArgumentException, and a missing
            // start tab gives null.
            val startTab = extras[DEFAULT_ARGS_KEY]?.getString(ARG_START_TAB)?.let { TagsTab.valueOf(it) }
            val tournamentTour = extras[DEFAULT_ARGS_KEY].getIntegerOrNull(ARG_TAG_TOURNAMENT_TOUR)

            @Suppress("UNCHECKED_CAST")
            return TagsMainViewModel(
                tagId = tagId,
                selectedTab = startTab,
                tournamentId = tournamentTour,
                tagsMainInteractor = tagsMainInteractor.get(),
                appNavigator = appNavigator.get(),
                eventMediator = eventMediator.get(),
                userDataLocalSource = userDataLocalSource.get(),
                tabUIMapper = tabUIMapper.get(),
            ) as T
        }
    }
}
