/*
 * Builds MainActivityViewModel with a scripted interactor, a counting catfish loader and a real
 * event mediator. Every other collaborator is a proxy that answers by return type. Each case calls
 * a view-model action and joins the returned job. It then reads the recorded calls, the counter,
 * or the container's state and side-effect flows. withTimeout bounds every case, so a flow that
 * never emits fails the case instead of hanging it.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.models.MainActivitySettings
import com.valvorix.common.common_main.presentation.screen.CommonSideEffect
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.CatfishAdModel
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.DispatcherProviderImpl
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main activity's view model: the language switch rules, the catfish ad gate and the links
 * other screens ask it to open.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityViewModelTest {

    /** Collaborators the cases don't look at: flows stay empty, everything else does nothing. */
    private inline fun <reified T> idle(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                // Only these return types get a value. A method returning another primitive would
                // throw, since null cannot become a primitive.
                Flow::class.java -> emptyFlow<Any>()
                // A new MutableSharedFlow on each call, so two callers never share one.
                MutableSharedFlow::class.java -> MutableSharedFlow<Unit>()
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        } as T

    /**
     * JUnit creates a new instance for each test method, so calls, counters, languages and the
     * view model start fresh every time.
     */
    private val calls = mutableListOf<String>()
    private val english = LanguageSettings(selected = true, value = LanguageValue.EN)
    private val german = LanguageSettings(value = LanguageValue.DE)
    /**
     * A var, so a case can shrink the offered languages before asking for the popup.
     */
    private var languages = listOf(english, german)
    private var catfishLoads = 0
    private val eventMediator = EventMediatorImpl()

    /**
     * Logs locale writes and restarts in calls. The current language is always English, and the
     * popup counts as already shown.
     */
    private val interactor = object : MainActivityInteractor {
        override suspend fun getSettings() = MainActivitySettings(isAppColorsThemeChanged = false, isLanguagePopupShown = true)
        override suspend fun isDarkModeEnabled() = false
        override suspend fun getAvailableLanguages() = languages
        override suspend fun getCurrentLanguage() = english
        override suspend fun setRawLocale(language: LanguageSettings) { calls += "raw ${language.value}" }
        override suspend fun setCurrentLocale(language: LanguageSettings) { calls += "current ${language.value}" }
        override fun restartApp() { calls += "restart" }
        override suspend fun applyLanguage() = Unit
        override suspend fun changeAppColorTheme(isDarkMode: Boolean) = Unit
        override suspend fun clearCacheData() = Unit
    }

    private val viewModel = MainActivityViewModel(
        mainActivityInteractor = interactor,
        headerInterceptorProvider = idle(),
        screensCounter = idle(),
        dispatcherProvider = DispatcherProviderImpl(),
        adsManager = idle(),
        analyticsInteractor = idle(),
        pushSettingsInteractor = idle(),
        appNavigator = idle(),
        deviceShakeDetector = idle(),
        getLatestUpdateAttemptAppVersionInteractor = idle(),
        saveLatestUpdateAttemptAppVersionInteractor = idle(),
        disposeSubscriptionManagerInteractor = idle(),
        interstitialHelper = idle(),
        getAppOpenAdInteractor = idle(),
        getCatfishAdInteractor = object : GetCatfishAdInteractor {
            // Counts each load and always succeeds with the same model, so the state can be
            // compared with an equal CatfishAdModel.
            override suspend fun load(): OperationResult<CatfishAdModel?> {
                catfishLoads++
                return OperationResult.Success(CatfishAdModel("catfish"))
            }
        },
        loadAppOpenAdInteractor = idle(),
        eventMediator = eventMediator,
        authInteractor = idle(),
        authorizedStatusInteractor = idle(),
    )

    @Test
    fun localeChangesAndRestartsOnlyForAnotherAvailableLanguage() = runBlocking {
        withTimeout(30_000) {
            // English is already current, null names no language and French is not offered, so
            // none of these writes anything or restarts.
            viewModel.setLocale(LanguageValue.EN).join()
            viewModel.setLocale(null).join()
            viewModel.setLocale(LanguageValue.FR).join()
            assertEquals(emptyList<String>(), calls)

            // German is offered and differs from the current language. The raw locale is set, then
            // the current locale, then the app restarts, in that order.
            viewModel.setLocale(LanguageValue.DE).join()
            assertEquals(listOf("raw DE", "current DE", "restart"), calls)
        }
    }

    @Test
    fun languagePopupNeedsMoreThanOneLanguage() = runBlocking {
        withTimeout(30_000) {
            // With a single language nothing is emitted. The first side effect read later is the
            // two-language popup, which proves the first call emitted none.
            languages = listOf(english)
            viewModel.showLanguageDialog().join()
            languages = listOf(english, german)
            viewModel.showLanguageDialog().join()
            assertEquals(CommonSideEffect.ShowLanguagePopup(listOf(english, german)), viewModel.container.sideEffectFlow.first())
        }
    }

    @Test
    fun catfishAdLoadsOnlyAfterOneWasClosed() = runBlocking {
        withTimeout(30_000) {
            // Before any close, the load is skipped and the loader is never called.
            viewModel.loadCatfishAd().join()
            assertEquals(0, catfishLoads)

            viewModel.onCatfishAdClosed().join()
            // After a close, one load runs. first waits for a state that holds the ad, in case it
            // arrives after the join.
            viewModel.loadCatfishAd().join()
            assertEquals(1, catfishLoads)
            assertEquals(CatfishAdModel("catfish"), viewModel.container.stateFlow.first { it.catfishAd != null }.catfishAd)
        }
    }

    @Test
    fun linkEventsBecomeOpenLinkSideEffects() = runBlocking {
        withTimeout(30_000) {
            // The payload travels unchanged inside the side effect, which carries the whole event.
            val event = DomainEvent("open_deep_link_or_external_link", "https://sportsportal.example/football")
            // Events are not replayed, so keep sending until the view model's collector listens.
            val sender = launch {
                while (true) {
                    eventMediator.sendEvent(event)
                    // Sends every 50 ms until the collector takes one. The loop never ends on its
                    // own, so it is cancelled once the effect arrives.
                    delay(50)
                }
            }
            // first skips any other side effect until an OpenLink arrives.
            val effect = viewModel.container.sideEffectFlow.first { it is CommonSideEffect.OpenLink }
            sender.cancel()
            // Compared by equality against a new OpenLink built from the same event.
            assertTrue(effect == CommonSideEffect.OpenLink(event))
        }
    }
}
