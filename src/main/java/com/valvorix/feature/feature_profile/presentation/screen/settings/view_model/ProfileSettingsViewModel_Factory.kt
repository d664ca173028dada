/*
 * Creates the profile settings view model for Android's ViewModelProvider from thirteen injected
 * providers. The same object acts as the factory and, through get(), as a Provider of that
 * factory, so it fits wherever either is asked for. Each create call checks the requested class,
 * takes one instance from every provider and passes them to the view model in constructor order;
 * the companion's create only forwards its arguments to the constructor.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserInteractor
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.SettingsState
import javax.inject.Provider

/**
 * Builds ProfileSettingsViewModel from the component's providers; each creation resolves them anew.
 */
class ProfileSettingsViewModel_Factory(
    private val settingsInteractor: Provider<SettingsInteractor>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val stateReducer: Provider<SettingsState>,
    private val userDataLocalSource: Provider<UserDataLocalSource>,
    private val settingsLocalSource: Provider<MainSettingsDataSource>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val deleteAccountInteractor: Provider<UserInteractor>,
    private val authInteractor: Provider<AuthInteractor>,
    private val getSubscriptionSettingsVariantInteractor: Provider<GetSubscriptionSettingsVariantInteractor>,
    private val hasUserActiveSubscriptionInteractor: Provider<SubscriptionsRepository>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val languagesProvider: Provider<LanguageRepository>,
) : ViewModelProvider.Factory, Provider<ViewModelProvider.Factory> {

    /**
     * Returns this rather than a new factory, so all callers of get() share one factory and its
     * providers.
     */
    override fun get(): ViewModelProvider.Factory = this

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Asking for any other class throws IllegalArgumentException; this check is what makes the
        // unchecked cast to T below hold.
        require(modelClass == ProfileSettingsViewModel::class.java)
        // Arguments are positional, so this list must follow the view model's constructor order; a
        // new constructor parameter needs a provider field, a create parameter and an entry here.
        // Every create calls get() on each provider, so an unscoped binding gives each new view
        // model its own instance, while the SettingsState reducer is shared only if its binding is
        // scoped.
        return ProfileSettingsViewModel(
            settingsInteractor.get(),
            analyticsInteractor.get(),
            appNavigator.get(),
            stateReducer.get(),
            userDataLocalSource.get(),
            settingsLocalSource.get(),
            authorizedStatusInteractor.get(),
            deleteAccountInteractor.get(),
            authInteractor.get(),
            getSubscriptionSettingsVariantInteractor.get(),
            hasUserActiveSubscriptionInteractor.get(),
            getCurrentUserIdInteractor.get(),
            languagesProvider.get(),
        ) as T
    }

    companion object {
        @JvmStatic
        fun create(
            settingsInteractor: Provider<SettingsInteractor>,
            analyticsInteractor: Provider<AnalyticsInteractor>,
            appNavigator: Provider<AppNavigator>,
            stateReducer: Provider<SettingsState>,
            userDataLocalSource: Provider<UserDataLocalSource>,
            settingsLocalSource: Provider<MainSettingsDataSource>,
            authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
            deleteAccountInteractor: Provider<UserInteractor>,
            authInteractor: Provider<AuthInteractor>,
            getSubscriptionSettingsVariantInteractor: Provider<GetSubscriptionSettingsVariantInteractor>,
            hasUserActiveSubscriptionInteractor: Provider<SubscriptionsRepository>,
            getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
            languagesProvider: Provider<LanguageRepository>,
        ): ProfileSettingsViewModel_Factory = ProfileSettingsViewModel_Factory(
            settingsInteractor, analyticsInteractor, appNavigator, stateReducer, userDataLocalSource, settingsLocalSource, authorizedStatusInteractor, deleteAccountInteractor, authInteractor, getSubscriptionSettingsVariantInteractor, hasUserActiveSubscriptionInteractor, getCurrentUserIdInteractor, languagesProvider,
        )
    }
}
