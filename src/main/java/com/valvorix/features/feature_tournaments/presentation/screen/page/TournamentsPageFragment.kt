/*
 * Injects a view-model factory through the same TournamentsMainComponentHolder as the main
 * fragment, then links a search field and a list to TournamentsPageViewModel. Edits and adapter
 * clicks go to the view model as calls. States come back through observeWithDistinctState, and
 * render hands their renderItems to the adapter. The view model is told of view creation once per
 * view and of every resume. newInstance stores the page type in the arguments.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.features.feature_tournaments.R
import com.valvorix.features.feature_tournaments.databinding.SearchBarBinding
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import com.valvorix.features.feature_tournaments.di.TournamentsMainComponentHolder
import com.valvorix.features.feature_tournaments.presentation.adapter.TournamentsAdapter
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import com.valvorix.features.feature_tournaments.presentation.screen.page.view_model.TournamentsPageViewModel
import com.valvorix.features.feature_tournaments.presentation.screen.page.view_model.TournamentsPageViewModelFactory
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider

/**
 * One page of tournaments: a search field over the recommended groups, countries and tournaments.
 */
class TournamentsPageFragment : Fragment(R.layout.searchBar) {

    @Inject
    lateinit var viewModelFactory: TournamentsPageViewModelFactory

    /**
     * Created lazily on first access, which is also when the factory is read, so viewModel must
     * not be touched before onAttach injects viewModelFactory.
     */
    private val viewModel: TournamentsPageViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val viewBinding by viewBinding(SearchBarBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${TournamentsDependencies::class.java} $this")
        val dependencies = ((activity.applicationContext as? AppDependenciesProvider)?.dependencies
            ?.get(TournamentsDependencies::class.java) as? Provider<*>)?.get() as ComponentDependencies?
            ?: throw IllegalStateException("Can not find component dependencies for ${TournamentsDependencies::class.java} $activity")
        TournamentsMainComponentHolder.init(dependencies as TournamentsDependencies)
        TournamentsMainComponentHolder.getComponent().injectPage(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        TournamentsMainComponentHolder.release()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before observation starts, so render's cast finds a TournamentsAdapter.
        viewBinding.recyclerView.adapter = TournamentsAdapter(
            onGroupClick = viewModel::onGroupClick,
            onTournamentClick = viewModel::onTournamentClick,
            onRetryClick = viewModel::onRetryClick,
        )
        // A null Editable becomes an empty string, so onInputChanged always gets a non-null query,
        // once per edit.
        viewBinding.searchInput.doAfterTextChanged { viewModel.onInputChanged(it?.toString().orEmpty()) }
        // Observation starts before onViewCreated reaches the view model. It goes through
        // viewLifecycleOwner because the bound views last only as long as this view.
        viewModel.observeWithDistinctState(viewLifecycleOwner, ::render)
        viewModel.onViewCreated()
    }

    /**
     * With no adapter, or one of another type, the safe cast makes this a no-op.
     */
    private fun render(state: TournamentsPageState) {
        (viewBinding.recyclerView.adapter as? TournamentsAdapter)?.items = state.renderItems
    }

    companion object {
        fun newInstance(type: TournamentsPageType): TournamentsPageFragment =
            TournamentsPageFragment().apply {
                // Stores the enum's name, such as "FOOTBALL", so a reader has to map it back with
                // valueOf.
                arguments = bundleOf("key_tournaments_page_type" to type.name)
            }
    }
}
