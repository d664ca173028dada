/*
 * Builds AuthInteractorImpl over AuthNetworkSourceImpl and a UserDataLocalSourceImpl backed by a
 * DataStore file in a temporary folder. It then runs sign-in and logout through the clients
 * StandInApollo.run provides. The interactor's isAuthorized answer, and the token and user id read
 * back from the store, show what sign-in saved.
 */
package com.valvorix.core.core_auth

import androidx.datastore.core.DataStoreFactory
import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractorImpl
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.source.impl.AuthNetworkSourceImpl
import com.valvorix.core.core_settings.data.SettingsDataStore
import com.valvorix.core.core_settings.data.user.UserDataLocalSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * E-mail sign-in through the auth source against the stand-in backend, with the session kept in
 * the user settings store that the request headers read.
 */
@RunWith(RobolectricTestRunner::class)
class AuthInteractorTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Scope for the DataStore's work. tearDown cancels it after each test so nothing outlives that
     * test, and SupervisorJob keeps one failed child from cancelling the rest.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Lazy because the TemporaryFolder rule creates its folder only when the test starts, after
     * field initialisers run. The file is deleted so the DataStore starts without one.
     */
    private val file by lazy { folder.newFile("user_prefs.proto").also { it.delete() } }
    private val userData by lazy { UserDataLocalSourceImpl(DataStoreFactory.create(SettingsDataStore, scope = scope) { file }) }

    @After
    fun tearDown() = scope.cancel()

    private fun interactor(apolloClient: ApolloClient) =
        AuthInteractorImpl(AuthNetworkSourceImpl(apolloClient, NetworkModelMapper()), userData)

    @Test
    fun signInKeepsTheSessionAndLogoutDropsIt() = StandInApollo.run("auth") { apolloClient ->
        val auth = interactor(apolloClient)
        // With the "auth" setup, sign-in succeeds and writes token tok-42 and user id u7 to the
        // store, which the reads below confirm.
        assertEquals(OperationResult.Success(Unit), auth.signInWithEmail("anna@example.org", "secret-pw"))
        assertTrue(auth.isAuthorized())
        assertEquals("tok-42", userData.getAuthToken())
        assertEquals("u7", userData.getUserId())
        auth.logout()
        assertFalse(auth.isAuthorized())
    }

    @Test
    fun refusedSignInIsAFailureAndKeepsNoSession() = StandInApollo.run(null) { apolloClient ->
        val auth = interactor(apolloClient)
        // With null passed to StandInApollo.run, sign-in gives a Failure holding
        // EmptyServerDataException, and isAuthorized stays false.
        val result = auth.signInWithEmail("anna@example.org", "wrong-pw")
        assertTrue((result as OperationResult.Failure).exception is EmptyServerDataException)
        assertFalse(auth.isAuthorized())
    }
}
