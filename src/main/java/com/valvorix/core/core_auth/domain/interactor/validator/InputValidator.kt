/*
 * Checks the form input before any network call; false rejects the input.
 */
package com.valvorix.core.core_auth.domain.interactor.validator

interface InputValidator {

    fun isValidEmail(email: String): Boolean

    fun hasNonEmptyCredentials(email: String, password: String): Boolean

    fun isValidRegistration(email: String, password: String, passwordRepeat: String): Boolean
}
