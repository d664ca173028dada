/*
 * Checks sign-in and registration input with simple predicates: the email must match the platform
 * email pattern, both credentials must be non-empty, and a registration password must meet a rule
 * and match its repeat.
 */
package com.valvorix.core.core_auth.domain.interactor.validator

import android.util.Patterns

class AuthInputValidator : InputValidator {

    override fun isValidEmail(email: String): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(email).matches()

    override fun hasNonEmptyCredentials(email: String, password: String): Boolean {
        return email.isNotEmpty() && password.isNotEmpty()
    }

    override fun isValidRegistration(
        email: String,
        password: String,
        passwordRepeat: String
    ): Boolean {
        // For example, "abc123" typed twice passes, while "abc12" fails the six-character minimum.
        return Patterns.EMAIL_ADDRESS.matcher(email)
            .matches() && Regex("(?=.*[0-9a-zA-Z]).{6,}").containsMatchIn(password) &&
            password == passwordRepeat
    }
}
