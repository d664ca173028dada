/*
 * Tests the match centre's header view model with hand-built dependencies. The navigator,
 * analytics and user-data dependencies are dynamic proxies that log every call into one shared
 * list. The event mediator and the unread-count interactor are small in-memory objects. Each test
 * builds a fresh view model and triggers a header action. It then either reads the first side
 * effect from the container or polls the call log until the expected navigation shows up. All
 * waiting runs inside a 30-second timeout, so a missing call fails the test instead of hanging it.
 */
package com.valvorix.features.matches.feature_match_center

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The match centre's header: the unread-discussions mark and where its buttons lead. */
@RunWith(RobolectricTestRunner::class)
class MatchCenterMainViewModelTest {

    /**
     * Shared log of proxied calls. Each entry is the method name followed by its String and
     * Boolean arguments. The view model may call its dependencies from other threads, so every
     * read and write is synchronized on this list.
     */
    private val calls = mutableListOf<String>()

    /**
     * Builds a proxy for interface T that logs each call and returns answer(methodName), which is
     * null by default. Arguments of any other type are dropped from the entry. For example,
     * openAuthorization(false) is logged as "openAuthorization[false]", and a call without
     * arguments is logged as "name[]" because args is null.
     */
    private inline fun <reified T> recorder(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            synchronized(calls) { calls += method.name + args.orEmpty().filter { it is String || it is Boolean }.toList() }
            answer(method.name)
        } as T

    /**
     * Only getUserId answers, with the given id, so every other user-data call returns null. The
     * unread count is what the interactor reports on every call.
     */
    private fun viewModel(userId: String, unread: Int) = MatchCenterMainViewModel(
        navigator = recorder<AppNavigator>(),
        analyticsInteractor = recorder<AllMatchesAnalyticsInteractor>(),
        userDataLocalSource = recorder<UserDataLocalSource> { if (it == "getUserId") userId else null },
        eventMediator = object : EventMediator {
            // replay = 1 keeps the last event, so a subscriber that starts collecting after
            // sendEvent still receives it.
            private val events = MutableSharedFlow<DomainEvent>(replay = 1)
            override suspend fun sendEvent(event: DomainEvent) = events.emit(event)
            // Topic filtering keeps only the events whose name is one of the requested topics.
            override fun sendEventsByTopics(vararg topics: String): Flow<DomainEvent> = events.filter { it.name in topics }
        },
        getUnreadDiscussionsCountInteractor = object : GetUnreadDiscussionsCountInteractor {
            override suspend fun execute(): OperationResult<Int> = OperationResult.Success(unread)
        },
    )

    /**
     * Polls the log every 10 ms until an entry starts with prefix. It has no limit of its own and
     * relies on the caller's withTimeout.
     */
    private suspend fun awaitCall(prefix: String) {
        while (synchronized(calls) { calls.none { it.startsWith(prefix) } }) delay(10)
    }

    @Test
    fun unreadDiscussionsMarkTheNotificationsButton(): Unit = runBlocking {
        withTimeout(30_000) {
            // With 3 unread discussions the first side effect must be a visible Visibility, and
            // with 0 it must be hidden. The cast fails the test if some other side effect comes
            // first.
            val marked = viewModel(userId = "u1", unread = 3).run {
                loadUnreadDiscussionsCount()
                container.sideEffectFlow.first() as MatchCenterMainSideEffect.Visibility
            }
            assertTrue(marked.visible)
            val unmarked = viewModel(userId = "u1", unread = 0).run {
                loadUnreadDiscussionsCount()
                container.sideEffectFlow.first() as MatchCenterMainSideEffect.Visibility
            }
            assertFalse(unmarked.visible)
        }
    }

    @Test
    fun notificationsAskAGuestToSignInAndOpenForAUser(): Unit = runBlocking {
        withTimeout(30_000) {
            // An empty user id makes the click end in openAuthorization with a single false flag,
            // as the latest logged call.
            viewModel(userId = "", unread = 0).notificationsClick()
            awaitCall("openAuthorization")
            assertEquals("openAuthorization[false]", calls.last())

            // A non-empty id instead leads to the profile notifications screen.
            viewModel(userId = "u1", unread = 0).notificationsClick()
            awaitCall("openProfileNotifications")
        }
    }

    @Test
    fun tournamentsButtonIsTrackedThenOpensTheTournaments(): Unit = runBlocking {
        withTimeout(30_000) {
            viewModel(userId = "", unread = 0).tournamentsClick()
            awaitCall("openCalendar")
            // The filtered log must hold exactly one screen-open analytics call, logged before the
            // calendar navigation.
            assertEquals(listOf("onScreenOpened[]", "openCalendar[]"), calls.filter { it.startsWith("onScreenOpened") || it.startsWith("openCalendar") })
        }
    }
}
