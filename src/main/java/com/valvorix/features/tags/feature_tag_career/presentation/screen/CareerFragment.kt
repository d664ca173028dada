/*
 * Shows the career list as a swipe-to-refresh list. onAttach finds TagCareerDependencies in the
 * application's dependencies. The view-model factory reads them, together with the id argument,
 * when the view model is first requested in onViewCreated, so onAttach must have run first. Row
 * clicks, retry and swipe refresh all go to the view model, and each state's render items replace
 * the adapter's list.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.features.tags.feature_tag_career.di.TagCareerDependencies
import com.valvorix.features.tags.feature_tag_career.presentation.adapter.CareerAdapter
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayHistoryUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PositionsUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TrophiesUIMapper
import javax.inject.Provider

/**
 * A person tag's career tab, for the person in the "arg_object_id" argument.
 */
class CareerFragment : SwipeRefreshRecyclerFragment() {

    /**
     * Set in onAttach and read only by the view-model factory. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dependencies: TagCareerDependencies

    private val viewModel: CareerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The factory ignores modelClass and always returns a CareerViewModel. A missing id
             * argument becomes an empty playerId, while missing arguments altogether throw
             * IllegalStateException.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CareerViewModel(
                playerId = requireArguments().getString("arg_object_id").orEmpty(),
                networkSource = dependencies.networkSource,
                resultHandler = dependencies.resultHandler,
                mainSettings = dependencies.mainSettings,
                playHistoryUIMapper = PlayHistoryUIMapper(dependencies.resourceManager),
                positionsUIMapper = PositionsUIMapper(dependencies.resourceManager),
                trophiesUIMapper = TrophiesUIMapper(dependencies.resourceManager),
            ) as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Using as? here means a wrong type also ends in the IllegalStateException below, as a
        // missing provider or key does.
        dependencies = ((context.applicationContext as? AppDependenciesProvider)?.dependencies
            ?.get(TagCareerDependencies::class.java) as? Provider<*>)?.get() as? TagCareerDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${TagCareerDependencies::class.java}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CareerAdapter(itemClickListener = viewModel::itemClicked, retryClickListener = viewModel::reload)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The items setter hands the list to AsyncListDiffer, which diffs it against the current
        // list off the main thread.
        viewModel.observeWithDistinctState(viewLifecycleOwner, { state -> adapter.items = state.uiState.renderItems })
    }

    override fun onRefresh() {
        // Same reload as the error row's retry.
        viewModel.reload()
    }

    companion object {
        /**
         * The key must stay equal to the one the factory reads.
         */
        fun create(tagObjectId: String): CareerFragment = CareerFragment().apply {
            arguments = bundleOf("arg_object_id" to tagObjectId)
        }
    }
}
