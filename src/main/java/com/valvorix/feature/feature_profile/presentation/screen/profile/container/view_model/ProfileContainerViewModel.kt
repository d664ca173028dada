/*
 * Picks the screen the profile tab starts on and keeps it in step with the sign-in status. Given a
 * user id, it opens that profile once and never watches the status. Without one, it opens the
 * start screen for the current status, then reopens only when a new status differs from
 * state.authorized. innerNavigator is always driven on the main dispatcher; the fragment supplies
 * the Cicerone navigator through setNavigator and removeNavigator.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileInnerNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The profile tab: the signed-in user's profile, or sign-in for a guest, opened again whenever
 * the authorized status changes. Given a user's id, that user's profile.
 */
class ProfileContainerViewModel(
    private val userDataLocalSource: UserDataLocalSource,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val eventMediator: EventMediator,
    private val dispatcherProvider: DispatcherProvider,
    private val authInteractor: AuthInteractor,
    private val innerNavigator: ProfileInnerNavigator,
    private val appNavigator: AppNavigator,
    private val navigatorHolder: NavigatorHolder,
    private val userId: String,
) : ViewModel(), ContainerHost<ProfileContainerState, Nothing> {

    override val container: Container<ProfileContainerState, Nothing> =
        container(ProfileContainerState(), onCreate = {
            if (userId.isNotEmpty()) {
                // On this path no unread count is loaded, so the badge stays hidden.
                withContext(dispatcherProvider.mainDispatcher) { innerNavigator.openProfile(userId) }
            } else {
                // The status at creation picks the first screen; the collector below skips values
                // equal to state.authorized, so the same screen is not opened twice.
                openStartScreen(authInteractor.isAuthorized())
                observeAuthorizedStatus()
            }
        })

    fun setNavigator(navigator: Navigator) = navigatorHolder.setNavigator(navigator)

    fun removeNavigator() = navigatorHolder.removeNavigator()

    private fun observeAuthorizedStatus() = intent {
        // Example: signed in at start, a flow emitting true, false, true skips the first true,
        // opens sign-in on false and the profile again on the last true.
        authorizedStatusInteractor.observeAuthorizedStatus().collect { authorized ->
            if (authorized != state.authorized) openStartScreen(authorized)
        }
    }

    /**
     * The tab's router is driven on the main thread.
     */
    private fun openStartScreen(authorized: Boolean) = intent {
        // Stored first, so the collector compares against the new status.
        reduce { state.copy(authorized = authorized) }
        if (authorized) {
            // The id comes from local user data, not from the userId field, which is empty on this
            // path.
            val userId = userDataLocalSource.getUserId()
            withContext(dispatcherProvider.mainDispatcher) { innerNavigator.openProfile(userId) }
            // A failed count request leaves the previous count in place.
            getUnreadDiscussionsCountInteractor.execute().onSuccess { count ->
                reduce { state.copy(unreadDiscussionsCount = count) }
            }
        } else {
            // Resets the badge to the default zero, so a signed-out tab hides it.
            reduce { state.copy(unreadDiscussionsCount = ProfileContainerState().unreadDiscussionsCount) }
            withContext(dispatcherProvider.mainDispatcher) { innerNavigator.openSignIn() }
        }
    }
}
