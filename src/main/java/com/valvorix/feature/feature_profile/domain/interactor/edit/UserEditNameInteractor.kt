/*
 * Name check contract that answers only true or false, with no error detail.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit

/**
 * Checks a nickname before it is sent.
 */
interface UserEditNameInteractor {

    fun isValidName(name: String): Boolean
}
