/*
 * Checks the profile settings view model against hand-written fakes and reflective proxies that
 * all write into one shared call log. Each test first builds a view model whose save or delete
 * fails, then one that succeeds. Both view models write to the same log, so assertions look for
 * exact entries or filter the log rather than compare all of it. Results are read from the
 * container's state and side-effect flows. A 30-second timeout bounds every wait.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserInteractor
import com.valvorix.feature.feature_profile.domain.model.UserSettings
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.SettingsState
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The profile settings screen: a notification switch changes only after the setting is saved and
 * then asks for the permission; deleting the account signs out and leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsViewModelTest {

    /**
     * A thread-safe list, since view-model coroutines may append while the test polls it. Entries
     * from the failing view model stay in it for the rest of the test.
     */
    private val calls = java.util.concurrent.CopyOnWriteArrayList<String>()

    /**
     * Wraps interface T in a JDK dynamic proxy; Proxy accepts only interfaces. Every call logs the
     * method's name and returns answer(name), which is null by default.
     */
    private inline fun <reified T> recorder(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            // The answer sees only the method name, so overloads that share a name get the same
            // value.
            answer(method.name)
        } as T

    /**
     * newsSaved and deleted choose whether saving news notifications and deleting the account
     * return Success or Failure; every other fake succeeds.
     */
    private fun viewModel(newsSaved: Boolean = true, deleted: Boolean = true) = ProfileSettingsViewModel(
        settingsInteractor = object : SettingsInteractor {
            // socialNotifications = true is what the assertion after loading expects to see in
            // state.
            override suspend fun getSettings() = UserSettings(socialNotifications = true)
            // Logs the argument too, so the test can wait for the exact entry
            // "setNewsNotifications(true)".
            override suspend fun setNewsNotifications(enable: Boolean): OperationResult<Boolean> {
                calls += "setNewsNotifications($enable)"
                // On success the requested value is echoed back as the saved one.
                return if (newsSaved) OperationResult.Success(enable) else OperationResult.Failure(IllegalStateException())
            }
            override suspend fun setSocialNotifications(enable: Boolean) = OperationResult.Success(enable)
            override suspend fun setMatchEventsNotifications(enable: Boolean) = OperationResult.Success(enable)
        },
        analyticsInteractor = recorder<AnalyticsInteractor>(),
        appNavigator = recorder<AppNavigator>(),
        stateReducer = SettingsState(),
        userDataLocalSource = recorder<UserDataLocalSource> { "user-1" },
        settingsLocalSource = recorder<MainSettingsDataSource>(),
        authorizedStatusInteractor = object : AuthorizedStatusInteractor {
            // An empty flow, so no authorized-status updates reach the view model from this fake.
            override fun observeAuthorizedStatus(): Flow<Boolean> = emptyFlow()
            // Logged with its argument so the deletion test can place
            // "emitAuthorizedStatus(false)" between logout and back.
            override suspend fun emitAuthorizedStatus(authorized: Boolean) {
                calls += "emitAuthorizedStatus($authorized)"
            }
        },
        deleteAccountInteractor = object : UserInteractor {
            // The deleted flag alone decides this outcome.
            override suspend fun deleteAccount(): OperationResult<Unit> =
                if (deleted) OperationResult.Success(Unit) else OperationResult.Failure(IllegalStateException())
        },
        authInteractor = recorder<AuthInteractor> { name -> if (name == "isAuthorized") true else Unit },
        getSubscriptionSettingsVariantInteractor = object : GetSubscriptionSettingsVariantInteractor {
            // MENU is the marker the first test waits for before it toggles the switch.
            override suspend fun getVariant() = OperationResult.Success(SubscriptionSettingsVariantType.MENU)
        },
        hasUserActiveSubscriptionInteractor = object : SubscriptionsRepository {
            // Reports no active subscription.
            override suspend fun execute() = OperationResult.Success(false)
        },
        getCurrentUserIdInteractor = object : GetCurrentUserIdInteractor {
            // "user-1" is the id the second view model waits for in its state.
            override suspend fun getUserId() = OperationResult.Success("user-1")
        },
        languagesProvider = recorder<LanguageRepository> { emptyList<Any>() },
    )

    @Test
    fun newsNotificationsSwitchOnlyAfterSavingAndAskForPermission(): Unit = runBlocking {
        // A flow that never emits fails the test with a timeout instead of hanging it.
        withTimeout(30_000) {
            val failing = viewModel(newsSaved = false)
            // Waits until the subscription variant is in state, so the toggle below runs after
            // initial loading has reached state.
            failing.container.stateFlow.first { it.subscriptionVariant == SubscriptionSettingsVariantType.MENU }
            failing.newsNotifications()
            // Polls every 10 ms until the save was tried, so the state read below follows the
            // failed save.
            while (!calls.contains("setNewsNotifications(true)")) delay(10)
            // A failed save leaves the switch off.
            assertEquals(false, failing.container.stateFlow.value.settings.newsNotifications)

            val viewModel = viewModel()
            // authorized comes from the auth proxy answering true to isAuthorized; userId comes
            // from the fake id lookup.
            val loaded = viewModel.container.stateFlow.first { it.authorized && it.userId == "user-1" }
            assertEquals(true, loaded.settings.socialNotifications)
            viewModel.newsNotifications()
            // The first side effect after a successful save is the permission request.
            assertEquals(ProfileSettingsSideEffect.NotificationsPermissionRequest, viewModel.container.sideEffectFlow.first())
            assertEquals(true, viewModel.container.stateFlow.value.settings.newsNotifications)
            // The analytics proxy logged the change.
            assertEquals(true, calls.contains("onNewsNotificationsChanged"))
        }
    }

    @Test
    fun deletedAccountSignsOutAndLeavesTheScreen(): Unit = runBlocking {
        withTimeout(30_000) {
            val failing = viewModel(deleted = false)
            // The fake deletion fails here, which must produce DeleteAccountError.
            failing.deleteAccount()
            assertEquals(ProfileSettingsSideEffect.DeleteAccountError, failing.container.sideEffectFlow.first())

            val viewModel = viewModel()
            viewModel.deleteAccount()
            assertEquals(ProfileSettingsSideEffect.AccountDeleted, viewModel.container.sideEffectFlow.first())
            // Navigation back may come after the side effect, so the log is polled until it shows
            // up.
            while (!calls.contains("back")) delay(10)
            // Keeps only these three entries, so other proxy calls don't matter. Exactly three
            // means the failed deletion logged none of them, and the order must be logout, then
            // the status update, then back.
            assertEquals(
                listOf("logout", "emitAuthorizedStatus(false)", "back"),
                calls.filter { it in setOf("logout", "emitAuthorizedStatus(false)", "back") },
            )
        }
    }
}
