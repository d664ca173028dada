/*
 * Checks how ProfileContainerViewModel reacts to the signed-in state. The view model reads
 * isAuthorized from authInteractor at start and listens to authorizedStatus, a real
 * AuthorizedStatusInteractorImpl that the test drives with emitAuthorizedStatus. It opens screens
 * through innerNavigator, whose calls are recorded by method name into a thread-safe list. The
 * inline interactor always gives an unread count of 3. Waits poll that list every 10 ms inside a
 * 30-second timeout, because the view model's work runs on Default threads.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractorImpl
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_navigation_api.inner.ProfileInnerNavigator
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model.ProfileContainerViewModel
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile tab shows sign-in to a guest and the own profile, with its unread count, once signed in. */
@RunWith(RobolectricTestRunner::class)
class ProfileContainerViewModelTest {

    /**
     * A proxy of T that answers each call from answer by method name, with null by default.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Main also maps to Default, so no Android main looper is involved.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Default
        override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Default
    }

    /**
     * authorized sets what authInteractor.isAuthorized answers at start. The own profile's id
     * comes from userDataLocalSource as user-7, while the userId parameter is left empty.
     */
    private fun viewModel(authorized: Boolean, authorizedStatus: AuthorizedStatusInteractorImpl, innerNavigator: ProfileInnerNavigator) =
        ProfileContainerViewModel(
            userDataLocalSource = fake { if (it == "getUserId") "user-7" else null },
            authorizedStatusInteractor = authorizedStatus,
            getUnreadDiscussionsCountInteractor = object : GetUnreadDiscussionsCountInteractor {
                override suspend fun execute() = OperationResult.Success(3)
            },
            complaintsInteractor = fake(),
            analyticsInteractor = fake(),
            eventMediator = fake(),
            dispatcherProvider = dispatchers,
            authInteractor = fake { if (it == "isAuthorized") authorized else null },
            innerNavigator = innerNavigator,
            appNavigator = fake(),
            navigatorHolder = fake(),
            userId = "",
        )

    @Test
    fun guestSeesSignInAndSigningInOpensTheOwnProfile() = runBlocking {
        val opened = CopyOnWriteArrayList<String>()
        val authorizedStatus = AuthorizedStatusInteractorImpl(dispatchers)
        val viewModel = viewModel(
            authorized = false,
            authorizedStatus = authorizedStatus,
            innerNavigator = fake<ProfileInnerNavigator> { opened += it; null }.let { recorder ->
                object : ProfileInnerNavigator by recorder {
                    override fun openProfile(userId: String) {
                        opened += "openProfile:$userId"
                    }
                }
            },
        )

        withTimeout(30_000) {
            // Reading the first state makes sure the container has started before the test waits
            // on the navigator.
            viewModel.container.stateFlow.first()
            // As a guest, the tab opens sign-in on its own.
            while ("openSignIn" !in opened) delay(10)
            // The status is lost while the tab is not listening yet, so it is sent until heard.
            while (opened.none { it.startsWith("openProfile") }) {
                authorizedStatus.emitAuthorizedStatus(true)
                delay(10)
            }
            // Exactly two calls, in this order, with the id read from userDataLocalSource.
            assertEquals(listOf("openSignIn", "openProfile:user-7"), opened.toList())
            // The unread count appears only after sign-in; the 3 comes from the inline interactor.
            assertEquals(3, viewModel.container.stateFlow.first { it.unreadDiscussionsCount > 0 }.unreadDiscussionsCount)
        }
    }

    @Test
    fun signingOutClearsTheUnreadCount() = runBlocking {
        val opened = CopyOnWriteArrayList<String>()
        val authorizedStatus = AuthorizedStatusInteractorImpl(dispatchers)
        val viewModel = viewModel(authorized = true, authorizedStatus = authorizedStatus, innerNavigator = fake { opened += it; null })

        withTimeout(30_000) {
            // Starting signed in, the count loads without any emission.
            viewModel.container.stateFlow.first { it.unreadDiscussionsCount == 3 }
            // false is sent again and again until the tab opens sign-in, for the same reason as in
            // the first test.
            while ("openSignIn" !in opened) {
                authorizedStatus.emitAuthorizedStatus(false)
                delay(10)
            }
            // Read at once: by the time sign-in has opened, the count must already be cleared to
            // 0.
            assertEquals(0, viewModel.container.stateFlow.value.unreadDiscussionsCount)
        }
    }
}
