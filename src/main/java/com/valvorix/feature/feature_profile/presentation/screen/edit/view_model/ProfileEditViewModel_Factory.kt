/*
 * Creates ProfileEditViewModel for the ViewModel framework. create() pulls each dependency from
 * its Provider and reads the user id from the default arguments carried in the CreationExtras. The
 * factory returns itself from get(), so the dependency graph can hand it out both as a Factory and
 * as a Provider of that Factory.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.EditUserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.UploadImageInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.UserEditNameInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileInfoInteractor
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.UserEditState
import javax.inject.Provider

/**
 * Builds ProfileEditViewModel from the component's providers; each creation resolves them anew.
 */
class ProfileEditViewModel_Factory(
    private val editUserInteractor: Provider<EditUserInteractor>,
    private val profileUpdateNotificator: Provider<ProfileUpdateNotificator>,
    private val uploadImageInteractor: Provider<UploadImageInteractor>,
    private val profileInfoInteractor: Provider<ProfileInfoInteractor>,
    private val getCountriesInteractor: Provider<GetCountriesInteractor>,
    private val userEditNameInteractor: Provider<UserEditNameInteractor>,
    private val userEditUIMapper: Provider<UserEditUIMapper>,
    private val stateReducer: Provider<UserEditState>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val appNavigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory, Provider<ViewModelProvider.Factory> {

    /**
     * Returning this lets one instance serve as both the Provider and the Factory it provides.
     */
    override fun get(): ViewModelProvider.Factory = this

    /**
     * The suppression covers the cast to T at the end of create().
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails with IllegalArgumentException, so the unchecked cast at the end
        // only ever sees ProfileEditViewModel.
        require(modelClass == ProfileEditViewModel::class.java)
        // A missing arguments bundle and a missing arg_user_id key both give an empty id, which is
        // passed on unchanged rather than rejected.
        val id: String = extras[DEFAULT_ARGS_KEY]?.getString("arg_user_id").orEmpty()
        // Arguments are positional and follow the view model's constructor order, with the id
        // first.
        return ProfileEditViewModel(
            id,
            editUserInteractor.get(),
            profileUpdateNotificator.get(),
            uploadImageInteractor.get(),
            profileInfoInteractor.get(),
            getCountriesInteractor.get(),
            userEditNameInteractor.get(),
            userEditUIMapper.get(),
            stateReducer.get(),
            analyticsInteractor.get(),
            dispatcherProvider.get(),
            appNavigator.get(),
        ) as T
    }

    companion object {
        /**
         * Static entry point for Java component code. It only forwards the eleven providers to the
         * constructor and adds no logic of its own.
         */
        @JvmStatic
        fun create(
            editUserInteractor: Provider<EditUserInteractor>,
            profileUpdateNotificator: Provider<ProfileUpdateNotificator>,
            uploadImageInteractor: Provider<UploadImageInteractor>,
            profileInfoInteractor: Provider<ProfileInfoInteractor>,
            getCountriesInteractor: Provider<GetCountriesInteractor>,
            userEditNameInteractor: Provider<UserEditNameInteractor>,
            userEditUIMapper: Provider<UserEditUIMapper>,
            stateReducer: Provider<UserEditState>,
            analyticsInteractor: Provider<AnalyticsInteractor>,
            dispatcherProvider: Provider<DispatcherProvider>,
            appNavigator: Provider<AppNavigator>,
        ): ProfileEditViewModel_Factory = ProfileEditViewModel_Factory(
            editUserInteractor, profileUpdateNotificator, uploadImageInteractor, profileInfoInteractor, getCountriesInteractor, userEditNameInteractor, userEditUIMapper, stateReducer, analyticsInteractor, dispatcherProvider, appNavigator,
        )
    }
}
