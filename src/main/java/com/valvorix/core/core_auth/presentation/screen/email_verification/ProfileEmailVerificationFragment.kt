/*
 * Hosts the Compose email-verification screen inside a fragment. onAttach injects the fragment
 * from the auth component, and onCreateView renders the screen from the view model's state and
 * wires its callbacks back to the view model. Injection must finish in onAttach, because the view
 * model is created lazily through the injected factory the first time it is read, and that happens
 * while composing.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.core.core_auth.di.AuthComponentHolder
import com.valvorix.core.core_auth.di.AuthDependencies
import com.valvorix.core.core_auth.presentation.screen.email_verification.compose.ProfileEmailVerificationScreen
import com.valvorix.core.core_auth.presentation.screen.email_verification.view_model.ProfileEmailVerificationViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

class ProfileEmailVerificationFragment : Fragment() {

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * Reading viewModel before injection would fail on the uninitialised lateinit factory.
     */
    private val viewModel by viewModels<ProfileEmailVerificationViewModel> { factoryCreator.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolves the module dependencies from the application and initialises the auth component
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${AuthDependencies::class.java} $this"
        )
        // The application must implement AppDependenciesProvider and register a Provider under the
        // AuthDependencies class. A missing link in that chain ends in the IllegalStateException
        // below.
        val dependenciesProvider = activity.applicationContext as? AppDependenciesProvider
        val provider = dependenciesProvider?.dependencies?.get(AuthDependencies::class.java) as? Provider<*>
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${AuthDependencies::class.java} $activity"
            )
        // The component is initialised before get() so that injection uses these dependencies.
        AuthComponentHolder.init(dependencies as AuthDependencies)
        AuthComponentHolder.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = composeView {
        val state by viewModel.collectAsState()
        // A missing argument shows an empty email rather than failing.
        val userEmail = arguments?.getString(ARG_USER_EMAIL) ?: ""
        ProfileEmailVerificationScreen(
            state = state,
            onRetryClick = viewModel::onEmailVerificationSend,
            onEmailVerificationSend = viewModel::onEmailVerificationSend,
            onLoginClick = viewModel::onLoginClick,
            userEmail = userEmail
        )
    }

    companion object {
        private const val ARG_INNER_MODE = "arg_inner_mode"
        private const val ARG_USER_EMAIL = "arg_user_email"
        /**
         * The values go into the arguments bundle, so they are restored with the fragment after
         * recreation.
         */
        fun newInstance(innerMode: Boolean, email: String): ProfileEmailVerificationFragment {
            return ProfileEmailVerificationFragment().apply {
                arguments = bundleOf(
                    ARG_INNER_MODE to innerMode,
                    ARG_USER_EMAIL to email
                )
            }
        }

    }

}
