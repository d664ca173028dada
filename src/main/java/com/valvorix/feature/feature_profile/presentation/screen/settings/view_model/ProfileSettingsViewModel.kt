/*
 * Drives the profile settings screen through an Orbit container whose state is rebuilt by the
 * SettingsState reducer and whose one-off UI actions go out as ProfileSettingsSideEffect values.
 * On creation it loads the user id, reads settings and authorization, then loads subscription
 * data. It also keeps listening to authorized-status changes for the rest of its life. Toggle
 * methods first write the new value through SettingsInteractor and change state only from the
 * result, while navigation and analytics calls go straight to their collaborators.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserInteractor
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsState
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.SettingsState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class ProfileSettingsViewModel(
    private val settingsInteractor: SettingsInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val appNavigator: AppNavigator,
    private val stateReducer: SettingsState,
    private val userDataLocalSource: UserDataLocalSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val deleteAccountInteractor: UserInteractor,
    private val authInteractor: AuthInteractor,
    private val getSubscriptionSettingsVariantInteractor: GetSubscriptionSettingsVariantInteractor,
    private val hasUserActiveSubscriptionInteractor: SubscriptionsRepository,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val languagesProvider: LanguageRepository,
) : ViewModel(),
    ContainerHost<ProfileSettingsState, ProfileSettingsSideEffect> {

    /**
     * Each onCreate step is its own intent, so the endless collect in collectLogoutEvent runs
     * alongside the two loads instead of holding them up.
     */
    override val container: Container<ProfileSettingsState, ProfileSettingsSideEffect> =
        container(
            ProfileSettingsState(),
            onCreate = {
                loadUserId()
                reloadData()
                collectLogoutEvent()
            }
        )

    /**
     * Settings and authorization are read before the single reduce, so the screen gets both in one
     * state update instead of two partial ones.
     */
    private fun reloadData() = intent {
        val settings = settingsInteractor.getSettings()
        val authorized = authInteractor.isAuthorized()
        reduce {
            stateReducer.withSettings(
                state = state,
                settings = settings,
                authorized = authorized,
                languages = languagesProvider.getSupportedLanguages()
            )
        }
        // Called only after the reduce, so the authorized check in loadSubscriptions sees the
        // state that withSettings just produced.
        loadSubscriptions()
    }

    private fun collectLogoutEvent() = intent {
        // Every status emission, including the false sent by deleteAccount, is written as the
        // social notification setting; if that write fails, the state is forced to off.
        authorizedStatusInteractor.observeAuthorizedStatus().collect { status ->
            val result = settingsInteractor.setSocialNotifications(enable = status)
            result.onSuccess { social ->
                reduce { stateReducer.withSocialNotifications(state, social) }
            }.onFailure {
                reduce { stateReducer.withSocialNotifications(state, false) }
            }
        }
    }

    private fun loadSubscriptions() = intent {
        // Guests are skipped, and a failed subscription lookup is also left unhandled, so the
        // subscription fields keep their previous values in both cases.
        if (!state.authorized) return@intent
        hasUserActiveSubscriptionInteractor.execute()
            .onSuccess { hasActiveSubscription ->
                val subscriptionVariant = getSubscriptionSettingsVariantInteractor.getVariant()
                reduce {
                    stateReducer.withSubscription(state, hasActiveSubscription, subscriptionVariant)
                }
            }
    }

    /**
     * On failure nothing is reduced and userId keeps its default from ProfileSettingsState().
     */
    private fun loadUserId() = intent {
        getCurrentUserIdInteractor.getUserId()
            .onSuccess { id ->
                reduce { state.copy(userId = id) }
            }
    }

    fun newsNotifications() = intent {
        val newValue = !state.settings.newsNotifications
        val result = settingsInteractor.setNewsNotifications(newValue)
        // A failed write leaves everything unchanged: no analytics event, no state change and no
        // permission request.
        if (result !is OperationResult.Success) return@intent
        // The state is not reduced yet, so this negation equals newValue; if news was off, the
        // event reports true.
        analyticsInteractor.onNewsNotificationsChanged(!state.settings.newsNotifications)
        // The new state comes from the reducer toggling the current state, not from the value the
        // interactor returned.
        val newState = stateReducer.updateNewsNotifications(state)
        reduce { newState }
        // The permission request is posted only when the toggle turns news on; turning it off
        // posts nothing.
        if (newState.settings.newsNotifications) {
            postSideEffect(ProfileSettingsSideEffect.NotificationsPermissionRequest)
        }
    }

    fun onSubscriptionBannerClick() = intent {
        analyticsInteractor.onSubscriptionBannerClick(state.subscriptionVariant)
        appNavigator.openSubscriptions()
    }

    fun onSubscriptionMenuClick() = intent {
        analyticsInteractor.onSubscriptionMenuClick(state.subscriptionVariant)
        appNavigator.openSubscriptions()
    }

    fun profileSettingsScreenShown() = intent {
        analyticsInteractor.profileSettingsScreenShown()
    }

    fun rateApp() = intent {
        analyticsInteractor.rateApp()
        postSideEffect(ProfileSettingsSideEffect.RateApp)
    }

    /**
     * Unlike the other handlers, this one is not wrapped in intent, so both calls run directly on
     * the caller's thread.
     */
    fun onFeedbackClick() {
        analyticsInteractor.feedbackClick()
        appNavigator.openFeedback()
    }

    fun setDarkMode(darkMode: Boolean) = intent {
        // Only the in-memory screen state changes here; no interactor or local source is called.
        reduce { state.copy(settings = state.settings.copy(darkMode = darkMode)) }
    }

    fun setShowSocialNotificationsDescription(doNotShow: Boolean) = intent {
        // Passing false does nothing, so the description keeps being shown until it is dismissed
        // with true.
        if (doNotShow) settingsLocalSource.markSocialNotificationsDescriptionShown()
    }

    fun showSelectLanguage() = intent {
        appNavigator.openLanguageSelection()
    }

    fun socialNotifications() = intent {
        val userId = userDataLocalSource.getUserId()
        // An empty stored id is treated as not logged in: the user is sent to login and the
        // setting is not touched.
        if (userId.isEmpty()) {
            appNavigator.openLogin()
            return@intent
        }
        val newValue = !state.settings.socialNotifications
        settingsInteractor.setSocialNotifications(newValue)
            .onSuccess { notificationsEnabled ->
                val newState = stateReducer.withSocialNotifications(state, notificationsEnabled)
                reduce { newState }
                // The description side effect takes precedence over the permission request
                if (newState.settings.socialNotifications
                    && settingsLocalSource.shouldShowSocialNotificationsDescription()
                ) {
                    // When notifications end up on and the description has not been dismissed,
                    // the description request is posted instead of the plain permission request,
                    // never both.
                    postSideEffect(ProfileSettingsSideEffect.SocialNotificationsPermissionRequest)
                } else if (newState.settings.socialNotifications) {
                    postSideEffect(ProfileSettingsSideEffect.NotificationsPermissionRequest)
                }
            }
            .onFailure {
                // On failure the switch is shown as off, whatever its previous value was.
                reduce { stateReducer.withSocialNotifications(state, false) }
            }
    }

    fun back() = intent {
        appNavigator.back()
    }

    fun deleteAccount() = intent {
        deleteAccountInteractor.deleteAccount()
            .onSuccess {
                // The AccountDeleted effect is posted before logout, and the false status emitted
                // next reaches collectLogoutEvent, which then turns social notifications off.
                postSideEffect(ProfileSettingsSideEffect.AccountDeleted)
                authInteractor.logout()
                authorizedStatusInteractor.emitAuthorizedStatus(false)
                appNavigator.back()
            }
            .onFailure {
                // On failure the user stays on the screen, and only the error effect is posted.
                postSideEffect(ProfileSettingsSideEffect.DeleteAccountError)
            }
    }

    fun hiddenSettingsRequested() = intent {
        appNavigator.openHiddenSettings()
    }

    fun matchEventsNotifications() = intent {
        val newValue = !state.settings.matchEventsNotifications
        // Mirrors newsNotifications but sends no analytics event: if the write fails, nothing
        // changes.
        val result = settingsInteractor.setMatchEventsNotifications(newValue)
        if (result !is OperationResult.Success) return@intent
        val newState = stateReducer.matchEventsNotifications(state)
        reduce { newState }
        // The permission request follows only when the reducer's result has match-event
        // notifications on.
        if (newState.settings.matchEventsNotifications) {
            postSideEffect(ProfileSettingsSideEffect.NotificationsPermissionRequest)
        }
    }
}
