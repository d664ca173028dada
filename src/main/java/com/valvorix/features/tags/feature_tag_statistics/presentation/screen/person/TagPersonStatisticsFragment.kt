/*
 * Shows person statistics for a tag in a swipe-to-refresh list. In onAttach it looks up
 * TagStatisticsDependencies in the application's dependency map, initialises
 * StatisticsComponentHolder and injects itself; onDestroy resets that holder. Adapter callbacks
 * and swipe refresh are forwarded to the view model, and each emitted state toggles refreshing and
 * replaces the list items. Injection must finish before the view model is first read, because its
 * factory is an injected field.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.features.tags.feature_tag_statistics.di.StatisticsComponentHolder
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies
import com.valvorix.features.tags.feature_tag_statistics.presentation.adapter.TagStatisticsAdapterDelegates
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModelFactory
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class TagPersonStatisticsFragment : SwipeRefreshRecyclerFragment() {

    /**
     * Wrapped in Lazy, so the presenter is only obtained when initRecycler calls get().
     */
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsPresenter>

    @Inject
    lateinit var viewModelFactory: PersonStatisticsViewModelFactory

    /**
     * The factory lambda runs on first access, which happens in onViewCreated, after onAttach has
     * injected viewModelFactory.
     */
    private val viewModel: PersonStatisticsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without a host activity the lookup cannot start, so a NullPointerException is thrown.
        val activity: Context = this.activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${TagStatisticsDependencies::class.java} $this",
            )
        // Dependencies are looked up in the map exposed by the application
        val dependenciesProvider =
            (activity.applicationContext as? AppDependenciesProvider)
                ?.dependencies
                ?.get(TagStatisticsDependencies::class.java) as? Provider<*>
        // A null here covers three cases: the application is not an AppDependenciesProvider, the
        // map has no entry for the key, or the entry is not a Provider.
        val dependencies = dependenciesProvider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TagStatisticsDependencies::class.java} $activity",
            )
        // Initialisation must come before getComponent, since injection reads the component that
        // init builds.
        StatisticsComponentHolder.init(dependencies as TagStatisticsDependencies)
        StatisticsComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Undoes the init from onAttach before the superclass tears down.
        StatisticsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, not only on first display.
        viewModel.screenShown()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        // Collection is bound to viewLifecycleOwner, so render stops once the view is destroyed.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
        )
    }

    override fun onRefresh() {
        // A swipe triggers the same reload as onQuestionClick in the adapter.
        viewModel.reloadData()
    }

    private fun initRecycler() =
        with(binding.recyclerView) {
            adapter =
                TagStatisticsAdapterDelegates(
                    adsPresenter = adsDelegatesProvider.get(),
                    adShow = viewModel::adShown,
                    adClick = viewModel::adClick,
                    seasonSelected = viewModel::seasonSelected,
                    tournamentSelected = viewModel::tournamentSelected,
                    openMatch = viewModel::openMatch,
                    onQuestionClick = viewModel::reloadData,
                )
            // No animator, so replacing the items does not animate changes.
            itemAnimator = null
        }

    private fun render(state: PersonStatisticsScreenState) {
        with(binding) {
            // Because of the safe cast, items are ignored if the recycler holds another adapter.
            setRefreshEnabled(state.refreshEnabled)
            (recyclerView.adapter as? TagStatisticsAdapterDelegates)?.setItems(state.data)
        }
    }

    companion object {
        fun newInstance(
            tagId: String,
            tagObjectId: String,
        ): TagPersonStatisticsFragment =
            TagPersonStatisticsFragment().apply {
                arguments =
                    Bundle().apply {
                        // Both ids are stored under fixed keys, and nothing in this class reads
                        // them back.
                        putString("arg_tag_id", tagId)
                        putString("arg_tag_object_id", tagObjectId)
                    }
            }
    }
}
