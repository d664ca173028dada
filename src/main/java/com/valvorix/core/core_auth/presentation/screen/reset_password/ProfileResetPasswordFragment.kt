/*
 * Runs the reset-password screen: the injected interactor sends the request, a locally built
 * validator checks the e-mail first, and the binding lives only between onCreateView and
 * onDestroyView. Each tap hides the earlier sent notice, validates, clears the error and runs the
 * request in the view's lifecycle scope, showing either the notice or a generic failure.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.core.core_auth.R
import com.valvorix.core.core_auth.databinding.FragmentProfileResetPasswordBinding
import com.valvorix.core.core_auth.di.authComponent
import com.valvorix.core.core_auth.presentation.screen.showAuthError
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthInputValidator
import com.valvorix.core.core_auth.domain.interactor.validator.InputValidator
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Asks for a password-reset e-mail and says when it has been sent.
 */
class ProfileResetPasswordFragment : Fragment() {

    @Inject
    lateinit var authInteractor: AuthInteractor

    private val inputValidator: InputValidator = AuthInputValidator()

    private var binding: FragmentProfileResetPasswordBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected in onAttach, so authInteractor is set before any view or click handler can use
        // it; authComponent needs the attached activity.
        authComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProfileResetPasswordBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView, which runs first, so this return only guards the
        // nullable type.
        val binding = binding ?: return
        binding.btnReset.setOnClickListener {
            val email = binding.etEmail.text.toString().trim()
            // Hidden on every tap, so a notice from an earlier request never shows next to a new
            // error.
            binding.tvSent.setViewVisibility(false)
            if (!inputValidator.isValidEmail(email)) {
                showError(R.string.auth_error_invalid_email)
                return@setOnClickListener
            }
            showError(null)
            // The view's lifecycle scope cancels the request together with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                when (authInteractor.resetPassword(email)) {
                    is OperationResult.Success -> this@ProfileResetPasswordFragment.binding?.tvSent?.setViewVisibility(true)
                    is OperationResult.Failure -> showError(R.string.auth_error_failed)
                }
            }
        }
    }

    private fun showError(textRes: Int?) {
        binding?.tvError?.showAuthError(textRes)
    }

    override fun onDestroyView() {
        // Dropped here so that the fragment, which can outlive its view, holds no destroyed views.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_IS_FROM_SETTINGS = "arg_is_from_settings"

        fun newInstance(isFromSettings: Boolean): ProfileResetPasswordFragment =
            ProfileResetPasswordFragment().apply { arguments = bundleOf(ARG_IS_FROM_SETTINGS to isFromSettings) }
    }
}
