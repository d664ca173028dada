/*
 * Fragment hosting the Compose search screen. onAttach finds SearchDependencies in the
 * application's dependency map, builds SearchComponent and injects the view model factory. The
 * view model is created lazily on first use; its collected state feeds SearchScreen, and each UI
 * callback goes straight to it.
 */
package com.example.feature_search.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.feature_search.di.SearchComponent
import com.example.feature_search.di.SearchDependencies
import com.example.feature_search.presentation.screen.view_model.SearchViewModel
import com.example.feature_search.presentation.screen.view_model.SearchViewModelFactory
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Search screen; the flag says whether it opens as its own screen.
 */
class SearchFragment : Fragment() {

    /**
     * Set by inject in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModelFactory: SearchViewModelFactory

    /**
     * viewModels calls the factory lambda only on first access, which comes in the compose
     * content, after onAttach has set the factory.
     */
    private val viewModel: SearchViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement AppDependenciesProvider and map
        // SearchDependencies::class.java to a Provider. If any step of that chain yields null, the
        // lookup ends in IllegalStateException.
        val dependencies = ((context.applicationContext as? AppDependenciesProvider)?.dependencies
            ?.get(SearchDependencies::class.java) as? Provider<*>)?.get() as ComponentDependencies?
            ?: throw IllegalStateException("Can not find component dependencies for ${SearchDependencies::class.java} $context")
        // Throws ClassCastException if the registered object is a ComponentDependencies but not a
        // SearchDependencies.
        SearchComponent.create(dependencies as SearchDependencies).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView {
        // Recomposes SearchScreen whenever the container state changes.
        val state by viewModel.collectAsState()
        // requireArguments throws if the fragment has no arguments bundle, which newInstance
        // always sets.
        SearchScreen(
            text = state.searchValue,
            showBack = requireArguments().getBoolean(ARG_IS_STANDALONE),
            state = state,
            onSearch = viewModel::onSearch,
            onTagClick = viewModel::onTagClick,
            onRetryClick = viewModel::onRetryClick,
            onBackClick = viewModel::onBackClick,
        )
    }

    companion object {
        private const val ARG_IS_STANDALONE = "arg_is_standalone"

        /**
         * Stores the standalone flag that onCreateView reads back as showBack.
         */
        fun newInstance(isStandalone: Boolean): SearchFragment =
            SearchFragment().apply { arguments = bundleOf(ARG_IS_STANDALONE to isStandalone) }
    }
}
