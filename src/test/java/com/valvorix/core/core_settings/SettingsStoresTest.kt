/*
 * Runs the settings stores against a real DataStore file under Robolectric and checks what they
 * read back. One DataStore is built lazily from SettingsDataStore over a fresh temporary file.
 * SettingsLocalSourceImpl and the user, network and saved-sports sources all share it, so a write
 * through one is seen by the others. Its coroutines run on a SupervisorJob scope on
 * Dispatchers.IO, which tearDown cancels after each test. The language repository is an inline
 * object, and the app scope provider hands back that same scope.
 */
package com.valvorix.core.core_settings

import androidx.datastore.core.DataStoreFactory
import com.valvorix.common.common_models.domain.Cursor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.core_settings.data.SettingsDataStore
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.mapper.SettingsMapper
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSourceImpl
import com.valvorix.core.core_settings.data.user.UserDataLocalSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStoresTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * newFile reserves a unique path inside the temporary folder and delete removes the file, so
     * DataStore finds nothing there and each test starts from the defaults.
     */
    private val file by lazy { folder.newFile("user_prefs.proto").also { it.delete() } }
    /**
     * Lazy, so one instance per test serves every store; DataStore allows only one active instance
     * per file, so no second instance is created for it.
     */
    private val dataStore by lazy { DataStoreFactory.create(SettingsDataStore, scope = scope) { file } }

    /**
     * The current language is DE and selected, the default is EN, and every LanguageValue is
     * offered.
     */
    private val languages = object : LanguageRepository {
        override fun getCurrentSettings() = LanguageSettings(selected = true, value = LanguageValue.DE)
        override fun getDefaultSettings() = LanguageSettings(value = LanguageValue.EN)
        override fun getSupportedLanguages(): List<*> = LanguageValue.entries
    }
    private val appScope = object : CoroutineScopeProvider {
        override fun getScope(): CoroutineScope = this@SettingsStoresTest.scope
    }
    private val settings by lazy { SettingsLocalSourceImpl(dataStore, languages, appScope) }

    /**
     * Cancelling the scope stops DataStore's work so it does not outlive the test that started it.
     */
    @After
    fun tearDown() = scope.cancel()

    @Test
    fun mainSettingsReadBackWhatWasWrittenAndStartFromDefaults() = runBlocking {
        // Before any write, the stored language reads as en and the hint counter as 0.
        assertEquals("en", settings.getLanguage())
        assertEquals(0, settings.getTableHintCounter())
        settings.setLanguage(LanguageValue.FR)
        settings.setTableHintCounter(3)
        settings.setLastSpecialOfferShownTime(1_700_000_000_000L)
        settings.setOnboardingShownFlag(true)
        assertEquals("fr", settings.getLanguage())
        assertEquals(3, settings.getTableHintCounter())
        assertEquals(1_700_000_000_000L, settings.getLastSpecialOfferShownTime())
        assertTrue(settings.getOnboardingShownFlag())
        // The device id is made once and then kept.
        assertEquals(settings.getDeviceId(), settings.getDeviceId())
    }

    @Test
    fun pushChoicesAreKeptOnlyForTopicsTheServerTook() = runBlocking {
        settings.setPushToken("token-1")
        // A choice is stored only when its result is Success. Top news saves false, while the
        // failed live-scores result leaves that switch at its earlier value, which the assertions
        // below expect to be true.
        settings.savePushSettingsResults(
            topNewsResult = OperationResult.Success(Unit),
            notificationTopNews = false,
            liveScoresResult = OperationResult.Failure<Unit>(IllegalStateException()),
            notificationLiveScores = false,
            lineUpsResult = OperationResult.Success(Unit)
        )
        val push = settings.getPushSettings()
        assertEquals("token-1", push.pushToken)
        assertFalse(push.notificationTopNews)
        assertTrue(push.notificationLiveScores)
    }

    @Test
    fun userNetworkAndSportStoresShareTheFileAndReadBack() = runBlocking {
        val user = UserDataLocalSourceImpl(dataStore)
        val network = NetworkSettingsLocalSourceImpl(dataStore)
        // The saved-sports source reads the current language through settings, which is why it
        // gets the main settings store.
        val sports = SavedSportsLocalSourceImpl(settings, dataStore, SettingsMapper())
        user.saveStoredPushToken("old")
        user.setNotificationsEnabled(true)
        network.setPremiumSubscriptionActive(true)
        assertEquals("old", user.getStoredPushToken())
        assertTrue(user.getUserSettings().isNotificationsEnabled())
        // Turning the premium subscription on makes isAdsDisabledCached report true.
        assertTrue(network.isAdsDisabledCached())

        // No sport has been picked yet for the current language.
        assertNull(sports.getSelectedSport())
        sports.saveSport(Cursor(id = "HOCKEY", image = "hockey.png"))
        assertEquals(Cursor(id = "HOCKEY", image = "hockey.png"), sports.getSelectedSport())
        // The pick belongs to the language it was made in.
        settings.setLanguage(LanguageValue.DE)
        assertNull(sports.getSelectedSport())
    }
}
