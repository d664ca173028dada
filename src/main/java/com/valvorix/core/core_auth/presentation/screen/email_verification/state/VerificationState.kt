package com.valvorix.core.core_auth.presentation.screen.email_verification.state

/**
 * message: the time left until the e-mail can be sent again ("mm:ss"), empty when it can be sent.
 */
data class VerificationState(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val message: String = "",
)
