/*
 * Hosts the subscription screen in a fragment. In onAttach, it looks up SubscriptionDependencies
 * in the application's provider map, hands them to SubscriptionComponentManager and injects the
 * view-model factory. onCreateView then renders SubscriptionScreen from the view model's collected
 * state and routes each UI callback to a view-model method. Back presses go to the same goBack,
 * and onDestroy clears the component manager.
 */
package com.valvorix.features.feature_subscriptions.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.features.feature_subscriptions.di.SubscriptionComponentManager
import com.valvorix.features.feature_subscriptions.di.SubscriptionDependencies
import com.valvorix.features.feature_subscriptions.presentation.compose.SubscriptionScreen
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModel
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModelFactory
import com.valvorix.module_injector.ComponentDependencies
import org.orbitmvi.orbit.compose.collectAsState
import javax.inject.Inject
import javax.inject.Provider

class SubscriptionFragment : Fragment(), BackPressListener {

    @Inject
    internal lateinit var viewModelFactory: SubscriptionViewModelFactory

    /**
     * The delegate reads viewModelFactory only on first access. This happens in onCreateView or
     * onBackPressed, after onAttach has injected it; any earlier access would throw
     * UninitializedPropertyAccessException.
     */
    private val viewModel: SubscriptionViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView {
        // Recomposes the screen each time the view model's container emits a new state.
        val viewState by viewModel.collectAsState()
        SubscriptionScreen(
            state = viewState,
            onRetryClick = viewModel::loadSubscriptionProducts,
            onSubscriptionPlanClick = viewModel::onSubscriptionPlanClick,
            onSubscriptionButtonClick = viewModel::onSubscriptionButtonClick,
            onBackClick = viewModel::goBack
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching without a host activity fails at once, because the dependencies can only be
        // reached through its application context.
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${SubscriptionDependencies::class.java} $this"
            )
        // Dependencies are provided by the application through a map of providers keyed by their class
        val provider = (activity.applicationContext as? AppDependenciesProvider)
            ?.dependencies
            ?.get(SubscriptionDependencies::class.java) as? Provider<*>
        // Throws IllegalStateException if the application is not an AppDependenciesProvider, has
        // no entry for SubscriptionDependencies, or its provider returns null.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${SubscriptionDependencies::class.java} $activity"
            )
        // Dependencies are set before component() is requested, so the injected factory exists
        // before onCreateView runs.
        SubscriptionComponentManager.setDependencies(dependencies as SubscriptionDependencies)
        SubscriptionComponentManager.component().inject(this)
    }

    override fun onDestroy() {
        // Every destroy clears the manager, and each later attach sets dependencies again before
        // injecting.
        SubscriptionComponentManager.clear()
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        // Always reports the back press as handled and leaves navigation to the view model.
        return true
    }

    companion object {
        fun newInstance() = SubscriptionFragment()
    }
}
