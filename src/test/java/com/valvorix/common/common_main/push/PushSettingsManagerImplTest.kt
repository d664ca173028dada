/*
 * Drives the push settings manager against a real DataStore-backed settings source in a temporary
 * file and a repository that records each category call. The test then checks both what was sent
 * and what was stored. The manager launches its work in the scope that the scope provider hands
 * out, so the test waits for that scope's child jobs before asserting. The repository refuses the
 * live scores call, which shows that only categories the server accepted are saved.
 */
package com.valvorix.common.common_main.push

import androidx.datastore.core.DataStoreFactory
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.core_settings.data.SettingsDataStore
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.user.UserDataLocalSourceImpl
import com.valvorix.firebase.domain.FirebaseProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushSettingsManagerImplTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The DataStore and the manager's work each get their own supervisor scope, and both are
     * cancelled after every test so that no coroutine outlives it.
     */
    private val storeScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dataStore by lazy {
        // The file is created only to get a path inside the rule's folder and is deleted at once,
        // so DataStore starts with no stored data. The lazy block matters because the folder
        // exists only once the rule has run, not when the test object is constructed.
        val file = folder.newFile("push_prefs.proto").also { it.delete() }
        DataStoreFactory.create(SettingsDataStore, scope = storeScope) { file }
    }
    /**
     * Language is fixed to EN, which is where the "en" in the recorded top news call comes from.
     */
    private val languages = object : LanguageRepository {
        override fun getCurrentSettings() = LanguageSettings(selected = true, value = LanguageValue.EN)
        override fun getDefaultSettings() = LanguageSettings(value = LanguageValue.EN)
        override fun getSupportedLanguages(): List<*> = LanguageValue.entries
    }
    private val scopeProvider = object : CoroutineScopeProvider {
        override fun getScope(): CoroutineScope = appScope
    }
    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher() = Dispatchers.IO
        override fun getMainDispatcher() = Dispatchers.IO
    }
    private val settings by lazy { SettingsLocalSourceImpl(dataStore, languages, scopeProvider) }

    /** Records each category call; live scores is refused by the server. */
    private val sent = mutableListOf<String>()
    private val repository = object : PushSettingsRepository {
        override suspend fun sendTopNewsSettings(token: String, language: String, enabled: Boolean): OperationResult<*> {
            sent += "top:$token:$language:$enabled"
            return OperationResult.Success(Unit)
        }

        override suspend fun sendLiveScoresSettings(
            token: String, language: String, enabled: Boolean, topNewsEnabled: Boolean
        ): OperationResult<*> {
            sent += "live:$enabled:$topNewsEnabled"
            return OperationResult.Failure<Unit>(IllegalStateException("refused"))
        }

        override suspend fun sendLineUpsSettings(
            token: String, language: String, enabled: Boolean, topNewsEnabled: Boolean
        ): OperationResult<*> {
            sent += "lineups:$enabled:$topNewsEnabled"
            return OperationResult.Success(Unit)
        }
    }
    private val firebase = object : FirebaseProvider {
        // Any use of messaging() throws, so the test passes only if toggling never calls it.
        override fun messaging() = throw UnsupportedOperationException("no Firebase in this test")
    }

    @After
    fun tearDown() {
        appScope.cancel()
        storeScope.cancel()
    }

    @Test
    fun turningAllNotificationsOffSendsEveryCategoryAndKeepsOnlyWhatTheServerTook() = runBlocking {
        // The token is stored before the manager is built; it is the "token-1" expected in the top
        // news call.
        settings.setPushToken("token-1")
        val manager = PushSettingsManagerImpl(
            firebase, repository, scopeProvider, dispatchers, settings,
            UserDataLocalSourceImpl(dataStore), NetworkSettingsLocalSourceImpl(dataStore), EventMediatorImpl()
        )

        manager.toggleAllNotifications(false)
        // Waits for every coroutine launched in appScope, so the recorded calls and the stored
        // settings are final before the assertions.
        appScope.coroutineContext[Job]!!.children.forEach { it.join() }

        // All three categories are sent in this order, each with enabled false, and the live
        // scores and line-ups calls also carry top news as false.
        assertEquals(listOf("top:token-1:en:false", "live:false:false", "lineups:false:false"), sent)
        val stored = settings.getPushSettings()
        assertFalse(stored.notificationTopNews)
        // Live scores stays true because its call was refused, while top news, which the server
        // took, is stored as false.
        assertTrue(stored.notificationLiveScores)
    }
}
