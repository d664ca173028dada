/*
 * Builds the info header's view model by calling get() on each of six injected providers when the
 * view model is created. The factory also implements Provider of a factory, which returns the
 * factory itself, so it can be bound wherever such a provider is expected. The companion's create
 * builds the same object from the same providers. create accepts only one view model class and
 * casts the new instance to the type requested.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileInfoInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.UserInfoState
import javax.inject.Provider

/**
 * Builds ProfileInfoHeaderViewModel from the component's providers; each creation resolves them anew.
 */
class ProfileInfoHeaderViewModel_Factory(
    private val profileInfoInteractor: Provider<ProfileInfoInteractor>,
    private val stateReducer: Provider<UserInfoState>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val profileUpdateNotificator: Provider<ProfileUpdateNotificator>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val appNavigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory, Provider<ViewModelProvider.Factory> {

    /**
     * Returns this same instance on every call, so every consumer of the provider shares one
     * factory and its six providers.
     */
    override fun get(): ViewModelProvider.Factory = this

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails here with IllegalArgumentException before any provider is
        // resolved, which keeps the unchecked cast below from returning the wrong type.
        require(modelClass == ProfileInfoHeaderViewModel::class.java)
        // Arguments are positional and follow the view model's constructor order; the provider
        // named stateReducer supplies a UserInfoState.
        return ProfileInfoHeaderViewModel(
            profileInfoInteractor.get(),
            stateReducer.get(),
            analyticsInteractor.get(),
            profileUpdateNotificator.get(),
            dispatcherProvider.get(),
            appNavigator.get(),
        ) as T
    }

    companion object {
        /**
         * Static entry for Java callers; it only passes the six providers to the constructor and
         * resolves none of them.
         */
        @JvmStatic
        fun create(
            profileInfoInteractor: Provider<ProfileInfoInteractor>,
            stateReducer: Provider<UserInfoState>,
            analyticsInteractor: Provider<AnalyticsInteractor>,
            profileUpdateNotificator: Provider<ProfileUpdateNotificator>,
            dispatcherProvider: Provider<DispatcherProvider>,
            appNavigator: Provider<AppNavigator>,
        ): ProfileInfoHeaderViewModel_Factory = ProfileInfoHeaderViewModel_Factory(
            profileInfoInteractor, stateReducer, analyticsInteractor, profileUpdateNotificator, dispatcherProvider, appNavigator,
        )
    }
}
