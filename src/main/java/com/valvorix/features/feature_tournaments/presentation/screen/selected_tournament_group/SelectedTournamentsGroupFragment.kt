/*
 * Shows one group of tournaments as a list: the adapter's click callbacks, the title tap and the
 * back key go to the view model, and each state it emits replaces the adapter's items. In onAttach
 * the feature's dependencies are looked up from the application, the component holder is
 * initialised, and the component injects the view model factory. The view model is created lazily,
 * so the factory is injected before the view model is first used. The holder is initialised on
 * attach and released on destroy, and newInstance packs the group id and type into the fragment
 * arguments.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.features.feature_tournaments.R
import com.valvorix.features.feature_tournaments.databinding.FragmentSelectedTournamentsGroupBinding
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import com.valvorix.features.feature_tournaments.di.TournamentsMainComponentHolder
import com.valvorix.features.feature_tournaments.presentation.adapter.TournamentsAdapter
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.PostsFeedViewModelFactory
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.SelectedTournamentsGroupViewModel
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider

class SelectedTournamentsGroupFragment : Fragment(R.layout.fragment_selected_tournaments_group), BackPressListener {

    @Inject
    lateinit var viewModelFactory: PostsFeedViewModelFactory
    /**
     * The viewModels delegate reads the factory only on first access, so any use of viewModel
     * before the injection in onAttach would fail on the uninitialised lateinit factory.
     */
    private val viewModel: SelectedTournamentsGroupViewModel by viewModels(factoryProducer = { viewModelFactory })
    private val viewBinding by viewBinding(FragmentSelectedTournamentsGroupBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Component dependencies are provided by the application through a class-keyed map of providers
        val dependencies = (activity ?: throw NullPointerException("Can not find live activity component dependencies for ${TournamentsDependencies::class.java} $this"))
            .applicationContext.let {
                ((it as? AppDependenciesProvider)?.dependencies
                    ?.get(TournamentsDependencies::class.java) as? Provider<*>)?.get() as ComponentDependencies?
                    ?: throw IllegalStateException("Can not find component dependencies for ${TournamentsDependencies::class.java} $activity")
            }
        // The holder must be initialised before getComponent is called; the cast throws if the
        // application's provider returns some other ComponentDependencies type.
        TournamentsMainComponentHolder.init(dependencies as TournamentsDependencies)
        TournamentsMainComponentHolder.getComponent().injectSelectedTournamentsGroup(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This release pairs with the init in onAttach, so each attach and destroy cycle sets up
        // and tears down the component once.
        TournamentsMainComponentHolder.release()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs every time the screen returns to the foreground, so onScreenShown can fire
        // many times for one view, while onViewCreated fires once per view.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ResourcesR.color.background)
        setupRecycler()
        setupClickListeners()
        // Rendering is tied to viewLifecycleOwner rather than the fragment, so updates stop when
        // the view is destroyed even if the fragment instance survives.
        viewModel.observeWithDistinctState(viewLifecycleOwner, ::render)
        viewModel.onViewCreated()
    }

    /**
     * Returning true marks the back press as handled here, with the actual navigation left to
     * goBack, the same action as tapping the title.
     */
    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        return true
    }

    private fun setupClickListeners() {
        viewBinding.title.setOnClickListener { viewModel.goBack() }
        viewBinding.logoImage.setOnClickListener { viewModel.openProfile() }
    }

    private fun setupRecycler() {
        // A new adapter is built for each created view, with its row callbacks bound straight to
        // view model methods.
        viewBinding.recyclerView.adapter = TournamentsAdapter(
            onTournamentClick = viewModel::onTournamentClick,
            onRetryClick = viewModel::onRetryClick,
        )
    }

    private fun render(state: SelectedTournamentsGroupState) {
        (viewBinding.recyclerView.adapter as? TournamentsAdapter)?.items = state.renderItems
    }

    companion object {

        /**
         * Both values go under plain string keys, so any code reading these arguments must use
         * exactly the same two keys.
         */
        fun newInstance(groupId: String, groupType: String): SelectedTournamentsGroupFragment {
            return SelectedTournamentsGroupFragment().apply {
                arguments = bundleOf(
                    "tournamentsGroupId" to groupId,
                    "tournamentsGroupType" to groupType,
                )
            }
        }
    }
}
