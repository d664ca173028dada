/*
 * Validates nicknames by length alone.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit.impl

import com.valvorix.feature.feature_profile.domain.interactor.edit.UserEditNameInteractor

/**
 * A name is valid when, trimmed, it has between MIN and MAX characters.
 */
class UserEditNameInteractorImpl : UserEditNameInteractor {

    /**
     * Trimming comes first, and both bounds are inclusive. "  a  " counts as 1 and fails, "ab"
     * passes, and an empty or all-space name counts 0 and fails.
     */
    override fun isValidName(name: String): Boolean = name.trim().length in MIN_LENGTH..MAX_LENGTH

    private companion object {
        const val MIN_LENGTH = 2
        const val MAX_LENGTH = 30
    }
}
