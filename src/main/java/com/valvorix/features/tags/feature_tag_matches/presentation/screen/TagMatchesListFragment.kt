/*
 * Shared base of the matches tabs. When attached it finds TagMatchesDependencies in the
 * application. When its view is created it sets up a vertical list with the subclass's adapter and
 * keeps the adapter's items in step with the view model state. Subclasses supply the view model,
 * the adapter and the mapping from state to items.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies
import com.valvorix.features.tags.feature_tag_matches.presentation.adapter.TagMatchesAdapter
import org.orbitmvi.orbit.ContainerHost
import javax.inject.Provider

/**
 * The list both matches tabs show: the items of their view model's state, drawn by TagMatchesAdapter.
 */
abstract class TagMatchesListFragment<S : Any> : SwipeRefreshRecyclerFragment() {

    /**
     * Set in onAttach. Subclass members that read it, such as the view model factory and
     * createAdapter, only work after attach.
     */
    protected lateinit var dependencies: TagMatchesDependencies

    internal abstract val viewModel: ContainerHost<S, Nothing>

    internal abstract fun createAdapter(): TagMatchesAdapter

    protected abstract fun items(state: S): List<Any>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement AppDependenciesProvider, and its map must hold a Provider
        // under this interface's class. If any step is missing, an IllegalStateException is
        // thrown.
        dependencies = ((context.applicationContext as? AppDependenciesProvider)?.dependencies
            ?.get(TagMatchesDependencies::class.java) as? Provider<*>)?.get() as? TagMatchesDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${TagMatchesDependencies::class.java}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = createAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Observation follows the view's lifecycle. Each new state replaces the adapter's whole
        // item list.
        viewModel.observeWithDistinctState(viewLifecycleOwner, { state -> adapter.items = items(state) })
    }
}
