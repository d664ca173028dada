/*
 * Runs the sign-in screen with an injected interactor, navigator and status notifier, plus a
 * validator and a GoogleAuthServicesImpl it builds itself. E-mail sign-in validates, then calls
 * the interactor in the view's scope. Google sign-in starts the sign-in flow, whose answer reaches
 * onActivityResult as a token for the interactor. Both paths end in onSignInResult. Sign-up and
 * reset open in the same container, replacing this screen and pushing a back-stack entry.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

import android.content.Context
import android.content.Intent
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
import com.valvorix.core.core_auth.databinding.FragmentProfileSignInBinding
import com.valvorix.core.core_auth.di.authComponent
import com.valvorix.core.core_auth.presentation.screen.showAuthError
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthInputValidator
import com.valvorix.core.core_auth.domain.interactor.validator.InputValidator
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServices
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServicesImpl
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.core.core_navigation_api.AppNavigator
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Sign-in with e-mail and password or with Google; a successful sign-in closes the screen.
 */
class ProfileSignInFragment : Fragment() {

    @Inject
    lateinit var authInteractor: AuthInteractor

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var authorizedStatusInteractor: AuthorizedStatusInteractor

    private val inputValidator: InputValidator = AuthInputValidator()

    /**
     * Created in onAttach with the application context and destroyed in onDestroy, so it spans the
     * fragment's whole life rather than its view's.
     */
    private var googleAuthServices: GoogleAuthServices? = null

    private var binding: FragmentProfileSignInBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        authComponent().inject(this)
        googleAuthServices = GoogleAuthServicesImpl(context.applicationContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProfileSignInBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.btnSignIn.setOnClickListener {
            // The e-mail is trimmed but the password is passed as typed, so its spaces count.
            signIn(binding.etEmail.text.toString().trim(), binding.etPassword.text.toString())
        }
        binding.btnGoogleSignIn.setOnClickListener {
            // The activity is held weakly; the result comes back to onActivityResult under
            // RC_GOOGLE_SIGN_IN.
            googleAuthServices?.startSignIn(WeakReference(requireActivity()), RC_GOOGLE_SIGN_IN)
        }
        // The sign-up and reset screens get this screen's modal flag as their newInstance
        // argument.
        binding.btnSignUp.setOnClickListener { open(ProfileSignUpFragment.newInstance(isModal())) }
        binding.btnResetPassword.setOnClickListener { open(ProfileResetPasswordFragment.newInstance(isModal())) }
    }

    private fun signIn(email: String, password: String) {
        // Emptiness is checked first: an empty e-mail with any password shows the
        // empty-credentials message, not the invalid-e-mail one.
        when {
            !inputValidator.hasNonEmptyCredentials(email, password) -> showError(R.string.auth_error_empty_credentials)
            !inputValidator.isValidEmail(email) -> showError(R.string.auth_error_invalid_email)
            else -> {
                showError(null)
                viewLifecycleOwner.lifecycleScope.launch {
                    onSignInResult(authInteractor.signInWithEmail(email, password))
                }
            }
        }
    }

    @Deprecated("Google sign-in answers through the activity result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes go only to super.
        if (requestCode != RC_GOOGLE_SIGN_IN) return
        // Uses the fragment's scope rather than the view's, so it runs whether or not a view
        // exists; showError tolerates a missing binding.
        lifecycleScope.launch {
            val token = googleAuthServices?.getAuthTokenFromResult(data)
            // A missing token shows the generic failure without calling the interactor.
            if (token == null) {
                showError(R.string.auth_error_failed)
            } else {
                onSignInResult(authInteractor.signInWithGoogle(token))
            }
        }
    }

    /** In the profile tab (a parent fragment hosts the screen) the tab shows the profile once told of the sign-in. */
    private suspend fun onSignInResult(result: OperationResult<Unit>) {
        // On failure the screen stays open with the generic error.
        when (result) {
            is OperationResult.Success ->
                if (parentFragment == null) appNavigator.back() else authorizedStatusInteractor.emitAuthorizedStatus(true)
            is OperationResult.Failure -> showError(R.string.auth_error_failed)
        }
    }

    private fun showError(textRes: Int?) {
        binding?.tvError?.showAuthError(textRes)
    }

    /**
     * Missing arguments read as not modal.
     */
    private fun isModal(): Boolean = arguments?.getBoolean(ARG_IS_MODAL) ?: false

    private fun open(fragment: Fragment) {
        // The container is the parent view's id; without a parent view nothing is opened.
        val containerId = (requireView().parent as? View)?.id ?: return
        parentFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(fragment.javaClass.name) // the navigator's stack takes each entry's name as its screen key
            .commit()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        googleAuthServices?.destroy()
        super.onDestroy()
    }

    companion object {
        private const val ARG_IS_MODAL = "arg_is_modal"
        /**
         * Request code that ties the Google sign-in result back to this fragment.
         */
        private const val RC_GOOGLE_SIGN_IN = 9001

        fun newInstance(isModal: Boolean): ProfileSignInFragment =
            ProfileSignInFragment().apply { arguments = bundleOf(ARG_IS_MODAL to isModal) }
    }
}
