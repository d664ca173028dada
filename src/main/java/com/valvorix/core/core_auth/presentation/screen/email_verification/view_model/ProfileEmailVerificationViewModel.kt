/*
 * Holds VerificationState in an Orbit container with no side effects. onEmailVerificationSend runs
 * as one intent that sets loading, calls the interactor and, on success, counts down in the
 * message field, which also serves as the resend lock.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.VerificationState
import com.valvorix.core.core_navigation_api.AppNavigator
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Sends the verification e-mail again; after a sending the next one waits out a countdown.
 */
class ProfileEmailVerificationViewModel(
    private val authInteractor: AuthInteractor,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<VerificationState, Nothing> {

    override val container: Container<VerificationState, Nothing> = container(VerificationState())

    fun onEmailVerificationSend() = intent {
        // Taps during a request or a countdown are ignored, so no second e-mail is sent while
        // either is under way.
        if (state.isLoading || state.message.isNotEmpty()) return@intent
        reduce { state.copy(isLoading = true, error = null) }
        when (val result = authInteractor.sendEmailVerification()) {
            is OperationResult.Success -> {
                // Counts from 180 down to 1 with one-second pauses, about three minutes; loading
                // ends with the first tick.
                for (secondsLeft in RESEND_DELAY_SECONDS downTo 1) {
                    reduce { state.copy(isLoading = false, message = formatTime(secondsLeft)) }
                    delay(1000)
                }
                reduce { state.copy(message = "") }
            }
            is OperationResult.Failure -> reduce { state.copy(isLoading = false, error = result.exception) }
        }
    }

    fun onLoginClick() {
        appNavigator.openLogin()
    }

    /**
     * 75 seconds gives "01:15", and 180 gives "03:00".
     */
    private fun formatTime(seconds: Int): String = "%02d:%02d".format(seconds / 60, seconds % 60)

    private companion object {
        const val RESEND_DELAY_SECONDS = 180
    }
}
