/*
 * Runs the registration screen, built like the sign-in screen: an injected interactor, navigator
 * and status notifier, a locally built validator, and a binding held between onCreateView and
 * onDestroyView. A tap checks all three fields in one call, then runs signUp in the view's
 * lifecycle scope; success closes the screen or tells the profile tab, and failure shows the
 * generic error.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.core.core_auth.R
import com.valvorix.core.core_auth.databinding.FragmentProfileSignUpBinding
import com.valvorix.core.core_auth.di.authComponent
import com.valvorix.core.core_auth.presentation.screen.showAuthError
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthInputValidator
import com.valvorix.core.core_auth.domain.interactor.validator.InputValidator
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Registration with e-mail and a repeated password; a successful registration closes the screen.
 */
class ProfileSignUpFragment : Fragment() {

    @Inject
    lateinit var authInteractor: AuthInteractor

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var authorizedStatusInteractor: AuthorizedStatusInteractor

    /**
     * Not injected; each screen builds its own AuthInputValidator.
     */
    private val inputValidator: InputValidator = AuthInputValidator()

    private var binding: FragmentProfileSignUpBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected in onAttach, so the fields are set before any view exists.
        authComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProfileSignUpBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.btnSignUp.setOnClickListener {
            // The e-mail is trimmed; both passwords are passed untrimmed.
            val email = binding.etEmail.text.toString().trim()
            val password = binding.etPassword.text.toString()
            // Any rejected field gives the same registration message, which does not say which
            // field failed.
            if (!inputValidator.isValidRegistration(email, password, binding.etPasswordRepeat.text.toString())) {
                showError(R.string.auth_error_registration)
                return@setOnClickListener
            }
            showError(null)
            // The view's lifecycle scope cancels the request together with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                when (authInteractor.signUp(email, password)) {
                    // in the profile tab (a parent fragment hosts the screen) the tab shows the profile once told
                    is OperationResult.Success ->
                        if (parentFragment == null) appNavigator.back() else authorizedStatusInteractor.emitAuthorizedStatus(true)
                    is OperationResult.Failure -> showError(R.string.auth_error_failed)
                }
            }
        }
    }

    private fun showError(textRes: Int?) {
        // Null hides the error line, as happens before each request.
        binding?.tvError?.showAuthError(textRes)
    }

    override fun onDestroyView() {
        // Dropped so that the fragment keeps no views after its layout is destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_IS_MODAL = "arg_is_modal"

        fun newInstance(isModal: Boolean): ProfileSignUpFragment =
            ProfileSignUpFragment().apply { arguments = bundleOf(ARG_IS_MODAL to isModal) }
    }
}
