/*
 * Checks AuthInputValidator.isValidRegistration on an e-mail, a password and its repeat; all three
 * must pass for the result to be true.
 */
package com.valvorix.core.core_auth

import com.valvorix.core.core_auth.domain.interactor.validator.AuthInputValidator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthInputValidatorTest {

    private val validator = AuthInputValidator()

    @Test
    fun registrationRejectsBadEmailShortPasswordAndMismatchedRepeat() {
        assertTrue(validator.isValidRegistration("fan@club.example", "abc123", "abc123"))
        assertFalse(validator.isValidRegistration("fan@", "abc123", "abc123"))
        assertFalse(validator.isValidRegistration("fan@club.example", "ab1", "ab1"))
        // Six characters are not enough on their own: a password of only punctuation fails where
        // abc123 passes.
        assertFalse(validator.isValidRegistration("fan@club.example", "!!!!!!", "!!!!!!"))
        assertFalse(validator.isValidRegistration("fan@club.example", "abc123", "abc124"))
    }
}
