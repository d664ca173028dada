/*
 * Creates ProfileContainerViewModel for the ViewModel framework from eleven injected providers
 * plus the user id found under "arg_user_id" in the creation extras' default arguments. Only the
 * CreationExtras overload of create is overridden. The factory returns itself as its own Provider,
 * so one instance both builds the view model and is bound as the factory. The id goes last,
 * matching the view model's parameter order.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileInnerNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import javax.inject.Provider

/**
 * Builds ProfileContainerViewModel from the component's providers; each creation resolves them anew.
 */
class ProfileContainerViewModel_Factory(
    private val userDataLocalSource: Provider<UserDataLocalSource>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val authInteractor: Provider<AuthInteractor>,
    private val innerNavigator: Provider<ProfileInnerNavigator>,
    private val appNavigator: Provider<AppNavigator>,
    private val navigatorHolder: Provider<NavigatorHolder>,
) : ViewModelProvider.Factory, Provider<ViewModelProvider.Factory> {

    /**
     * Always this instance; no new factory is built per get.
     */
    override fun get(): ViewModelProvider.Factory = this

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails here with IllegalArgumentException, which keeps the unchecked cast
        // to T sound.
        require(modelClass == ProfileContainerViewModel::class.java)
        // The id comes from the arguments the ViewModel framework puts under DEFAULT_ARGS_KEY. If
        // the bundle or the entry is missing it becomes "", and the view model then takes the
        // signed-in or guest path instead of opening a given profile. Example:
        // ProfileContainerFragment.newInstance("42") stores "42" under "arg_user_id", so the
        // profile with id "42" opens.
        return ProfileContainerViewModel(
            userDataLocalSource.get(),
            authorizedStatusInteractor.get(),
            getUnreadDiscussionsCountInteractor.get(),
            complaintsInteractor.get(),
            analyticsInteractor.get(),
            eventMediator.get(),
            dispatcherProvider.get(),
            authInteractor.get(),
            innerNavigator.get(),
            appNavigator.get(),
            navigatorHolder.get(),
            extras[DEFAULT_ARGS_KEY]?.getString("arg_user_id").orEmpty(),
        ) as T
    }

    /**
     * Static builder that takes the providers in constructor order.
     */
    companion object {
        @JvmStatic
        fun create(
            userDataLocalSource: Provider<UserDataLocalSource>,
            authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
            getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
            complaintsInteractor: Provider<ComplaintsInteractor>,
            analyticsInteractor: Provider<AnalyticsInteractor>,
            eventMediator: Provider<EventMediator>,
            dispatcherProvider: Provider<DispatcherProvider>,
            authInteractor: Provider<AuthInteractor>,
            innerNavigator: Provider<ProfileInnerNavigator>,
            appNavigator: Provider<AppNavigator>,
            navigatorHolder: Provider<NavigatorHolder>,
        ): ProfileContainerViewModel_Factory = ProfileContainerViewModel_Factory(
            userDataLocalSource, authorizedStatusInteractor, getUnreadDiscussionsCountInteractor, complaintsInteractor, analyticsInteractor, eventMediator, dispatcherProvider, authInteractor, innerNavigator, appNavigator, navigatorHolder,
        )
    }
}
