/*
 * Runs MainActivityInteractorImpl against a real settings source backed by a DataStore file in a
 * temporary folder, so theme and language writes go through actual storage. Collaborators the case
 * never reaches are reflective proxies whose every call returns null. The settings and the
 * interactor are lazy, so the folder rule has created its directory before the file is made. The
 * scope that owns the DataStore is cancelled after each test.
 */
package com.valvorix.common.common_main.domain.interactor

import androidx.datastore.core.DataStoreFactory
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.core_settings.data.SettingsDataStore
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSourceImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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

/**
 * The main activity's settings over the stored main settings: a theme the user picks is kept and
 * reported as changed, and the rest of the settings survive the write.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityInteractorImplTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * SupervisorJob keeps one failed child from cancelling the DataStore's other work in this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val english = LanguageSettings(selected = true, value = LanguageValue.EN)
    private val languages = object : LanguageRepository {
        override fun getCurrentSettings() = english
        override fun getDefaultSettings() = english
        override fun getSupportedLanguages(): List<*> = listOf(english)
    }
    private val settings by lazy {
        // The file is created and then deleted, so the store gets a unique path inside the rule's
        // folder and starts with no data.
        val file = folder.newFile("main_prefs.proto").also { it.delete() }
        SettingsLocalSourceImpl(
            DataStoreFactory.create(SettingsDataStore, scope = scope) { file },
            languages,
            object : CoroutineScopeProvider {
                override fun getScope(): CoroutineScope = this@MainActivityInteractorImplTest.scope
            }
        )
    }

    /**
     * Every call on such a proxy returns null, which throws for a method with a primitive return
     * type. These proxies therefore suit only collaborators the case never calls.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val interactor by lazy {
        MainActivityInteractorImpl(
            mainSettings = settings,
            pushSettingsInteractor = unused(),
            remoteSettingsSource = unused(),
            networkSettingSource = unused(),
            dispatcherProvider = object : DispatcherProvider {
                // Both dispatchers are IO. runBlocking keeps the test thread busy, so work sent to
                // a main-thread dispatcher could not run.
                override fun getIoDispatcher() = Dispatchers.IO
                override fun getMainDispatcher() = Dispatchers.IO
            },
            languagesProvider = languages,
            appScopeProvider = unused(),
            hasUserActiveSubscriptionInteractor = unused()
        )
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun pickedDarkThemeIsStoredAndReportedAsChangedKeepingTheOtherSettings() = runBlocking {
        // German is written straight into the source first, so the last check can show that the
        // theme write did not overwrite other fields.
        settings.setLanguage(LanguageValue.DE)
        assertFalse(interactor.getSettings().isAppColorsThemeChanged)

        interactor.changeAppColorTheme(isDarkMode = true)

        // After the change the stored flag reads back as dark, and the settings report a changed
        // theme.
        assertTrue(interactor.isDarkModeEnabled())
        assertTrue(interactor.getSettings().isAppColorsThemeChanged)
        // The language written before the theme change is still German.
        assertEquals(LanguageValue.DE.languageCode, settings.getLanguage())
    }
}
