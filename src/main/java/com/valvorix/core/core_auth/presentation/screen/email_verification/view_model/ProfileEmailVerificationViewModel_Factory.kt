/*
 * Creates the email-verification view model, and is also a Provider returning itself, so
 * DoubleCheck.lazy can wrap it. Each create call resolves both Providers, so every new view model
 * gets the values current at that moment.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Provider

class ProfileEmailVerificationViewModel_Factory(
    private val authInteractor: Provider<AuthInteractor>,
    private val appNavigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory, Provider<ViewModelProvider.Factory> {

    override fun get(): ViewModelProvider.Factory = this

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class throws IllegalArgumentException, which is what makes the unchecked cast
        // below hold.
        require(modelClass == ProfileEmailVerificationViewModel::class.java)
        return ProfileEmailVerificationViewModel(authInteractor.get(), appNavigator.get()) as T
    }

    companion object {
        @JvmStatic
        fun create(
            authInteractor: Provider<AuthInteractor>,
            appNavigator: Provider<AppNavigator>,
        ): ProfileEmailVerificationViewModel_Factory = ProfileEmailVerificationViewModel_Factory(authInteractor, appNavigator)
    }
}
