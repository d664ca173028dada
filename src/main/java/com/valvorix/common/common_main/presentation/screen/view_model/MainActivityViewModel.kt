/*
 * Runs the main activity's app-wide behaviour through an Orbit container. When the container is
 * created, long-lived collectors start for shake events, the "app_resumed" and link topics, and
 * the screen counter, and each turns what it receives into CommonSideEffect values for the
 * activity to handle. The activity calls the public methods for language, theme, ads, auth, push
 * and analytics actions. Most of them run inside intent blocks, where they can post side effects
 * or reduce MainScreenState. The state holds a flag set by onCatfishAdClosed and the loaded
 * catfish ad; loadCatfishAd does nothing until that flag is true.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_bl.ads.domain.AdsConfigInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.presentation.screen.CommonSideEffect
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchInCurrentScope
import com.valvorix.common.common_utils.result_api.handleOperationResult
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AdsUseCase
import com.valvorix.core.core_ads.models.AdModel
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Needed because debounce with a millisecond argument, used in collectShakeEvents, is marked as a
 * preview API in kotlinx.coroutines.
 */
@OptIn(FlowPreview::class)
class MainActivityViewModel(
    internal val mainActivityInteractor: MainActivityInteractor,
    private val headerInterceptorProvider: HeaderInterceptorProvider,
    private val screensCounter: ScreensCounter,
    private val dispatcherProvider: DispatcherProvider,
    private val adsManager: AdsRepository,
    private val analyticsInteractor: AnalyticsInteractor,
    private val pushSettingsInteractor: PushSettingsInteractor,
    internal val appNavigator: AppNavigator,
    private val deviceShakeDetector: ShakeDetector,
    private val getLatestUpdateAttemptAppVersionInteractor: GetLatestUpdateAttemptAppVersionInteractor,
    private val saveLatestUpdateAttemptAppVersionInteractor: SaveLatestUpdateAttemptAppVersionInteractor,
    private val disposeSubscriptionManagerInteractor: SubscriptionsInteractor,
    private val interstitialHelper: AdsUseCase,
    private val getAppOpenAdInteractor: AdsInteractor,
    private val getCatfishAdInteractor: GetCatfishAdInteractor,
    private val loadAppOpenAdInteractor: AdsConfigInteractor,
    private val eventMediator: EventMediator,
    private val authInteractor: AuthInteractor,
    internal val authorizedStatusInteractor: AuthorizedStatusInteractor
) : ViewModel(), ContainerHost<MainScreenState, CommonSideEffect> {

    /**
     * Each call here launches its own intent, so the collectors run side by side rather than
     * waiting for one another's flows to finish.
     */
    override val container: Container<MainScreenState, CommonSideEffect> = container(MainScreenState()) {
        collectShakeEvents()
        collectAppLifecycleEvents()

        subscribeToScreensCounterChanges()
        loadAppColorsThemeChanged()
        collectOpenUrlEvents()
    }

    private fun subscribeToScreensCounterChanges() = intent {
        // Each new screen count is mapped to whether that count is an ad position. flowOn moves
        // only this upstream mapping to the IO dispatcher, while collecting and posting stay on
        // the container's context.
        screensCounter.observeScreensCount(false)
            .map { screensCount -> adsManager.isAdPosition(screensCount) }
            .flowOn(dispatcherProvider.ioDispatcher)
            .collect { needShow ->
                if (needShow) postSideEffect(CommonSideEffect.ShowInterstitialAd)
            }
    }

    private fun getLatestUpdateAttemptVersion() = intent {
        // The handler receives the stored version and passes it to the activity, which decides
        // whether to prompt for an update.
        handleOperationResult(
            result = getLatestUpdateAttemptAppVersionInteractor(),
            handler = { version -> postSideEffect(CommonSideEffect.CheckAppUpdate(version)) }
        )
    }

    private fun loadAppColorsThemeChanged() = intent {
        val settings = mainActivityInteractor.getSettings()

        // Returns early without posting anything, so the theme side effect is emitted only when
        // the settings record a changed theme.
        if (!settings.isAppColorsThemeChanged) return@intent
        postSideEffect(
            CommonSideEffect.AppColorsThemeChanged(
                isDarkMode = mainActivityInteractor.isDarkModeEnabled()

            )
        )
    }

    private fun loadLanguagePopupShown() = intent {
        val settings = mainActivityInteractor.getSettings()

        // The analytics event and the popup are sent together. Nothing here marks the popup as
        // shown, so it is offered again on every resume until the settings change elsewhere.
        if (!settings.isLanguagePopupShown) {
            analyticsInteractor.languagePopupShown()
            postSideEffect(CommonSideEffect.ShowLanguageChangeSuggestion)
        }
    }

    private fun requestAdsGdpr() = intent {
        postSideEffect(CommonSideEffect.RequestAdsGdpr)
    }

    private fun showAppOpenAdAndLoadMore(ad: AdModel) = intent {
        // The ad in hand is shown first, then a new one is requested for a later resume.
        postSideEffect(CommonSideEffect.ShowAppOpenAd(ad))
        loadAppOpenAdInteractor()
    }

    fun setLocale(value: LanguageValue?) = intent {
        with(mainActivityInteractor) {
            // Matches on the language's value. A value with no match gives null, which ends the
            // intent below.
            val language = getAvailableLanguages().firstOrNull { it.value == value }

            // An unknown value or the language already in use returns early, which avoids a
            // needless app restart.
            if (language == null || language == getCurrentLanguage()) return@intent

            // Both locales are stored before restartApp, so the restarted app starts with the new
            // language.
            setRawLocale(language)
            setCurrentLocale(language)
            restartApp()
        }
    }

    private fun collectAppLifecycleEvents() = intent {
        // Every resume event triggers four steps. The first three launch separate intents and run
        // concurrently.
        eventMediator.sendEventsByTopics("app_resumed").collect {
            requestAdsGdpr()
            loadLanguagePopupShown()
            getLatestUpdateAttemptVersion()
            // An app-open ad is shown only when the interactor returns one; a null result skips
            // it.
            getAppOpenAdInteractor()?.let { ad -> showAppOpenAdAndLoadMore(ad) }
        }
    }

    private fun collectOpenUrlEvents() = intent {
        eventMediator.sendEventsByTopics("open_deep_link_or_external_link").collect { event ->
            postSideEffect(CommonSideEffect.OpenLink(event))
        }
    }

    private fun collectShakeEvents() {
        // Started outside the intent so detection begins at once; it is stopped in onCleared.
        deviceShakeDetector.start()
        intent {
            deviceShakeDetector
                .getEventFlow()
                .debounce(500)
                .collect { postSideEffect(CommonSideEffect.ShowFeedbackForm) }
        }
    }

    fun languageChanged(language: String) = intent {
        with(analyticsInteractor) {
            languageChanged(language)
            mainActivityInteractor.applyLanguage()
        }
    }

    fun changeLanguageDialogProceed() = intent {
        with(analyticsInteractor) {
            languageDialogProceed()
        }
    }

    fun restartDialogNegative() = intent {
        with(analyticsInteractor) {
            restartDialogNegative()
        }
    }

    fun restartDialogShown() = intent {
        analyticsInteractor.restartDialogShown()
    }

    fun onFeedbackComponentOpened() = intent {
        analyticsInteractor.feedbackComponentOpened()
    }

    fun sendUserFeedbackEvent(input: String) = intent {
        analyticsInteractor.userFeedback(input)
        postSideEffect(CommonSideEffect.UserFeedbackCompleted)
    }

    fun appCollapsed() = intent {
        with(analyticsInteractor) {
            appCollapsed()
        }
    }

    /**
     * Not an intent, so it runs on the caller's thread before the method returns.
     */
    fun setPushEnabled(enabled: Boolean) {
        pushSettingsInteractor.setPushEnabled(enabled)
    }

    fun changeAppColorTheme(darkMode: Boolean) = intent {
        // All three steps run on the IO dispatcher in order. The restart comes last, so the new
        // theme is saved and the cache cleared first.
        withContext(dispatcherProvider.ioDispatcher) {
            mainActivityInteractor.changeAppColorTheme(isDarkMode = darkMode)
            mainActivityInteractor.clearCacheData()
            appNavigator.restartApp()
        }
    }

    fun onCatfishAdClosed() = intent {
        // Setting this flag is what allows loadCatfishAd to proceed.
        reduce { state.copy(sideEffectFlag = true) }
    }

    fun onTryingAppUpdate(versionCode: Int) = intent {
        saveLatestUpdateAttemptAppVersionInteractor(versionCode)
    }

    fun loadCatfishAd() = intent {
        // Returns early with no network call until the catfish ad has been closed once.
        if (!state.sideEffectFlag) return@intent
        handleOperationResult(
            result = getCatfishAdInteractor.load(),
            handler = { ad -> reduce { state.copy(catfishAd = ad) } }
        )
    }

    fun loadInterstitialAd() = intent {
        interstitialHelper.load()
    }

    /**
     * Holds the pending delayed sign-in started by startSessionDebounced, so a later call can
     * cancel it.
     */
    private var job: Job? = null

    fun showScreenFromPush(
        contentType: ContentType,
        contentId: String,
        threadId: String
    ) = intent {
        // The authorization status is read at the moment of posting, so the destination screen
        // sees the current login state.
        postSideEffect(
            CommonSideEffect.OpenScreenFromPush(
                contentType = contentType,
                contentId = contentId,
                threadId = threadId,
                authorized = authInteractor.isAuthorized()
            )
        )
    }

    fun signInAfterUserEmailVerified() = intent {
        // The authorized status is emitted only through the result handler, after the sign-in
        // result is processed.
        handleOperationResult(
            result = authInteractor.signIn(),
            handler = { authorizedStatusInteractor.emitAuthorizedStatus(true) }
        )
    }

    // Cancels the pending start so only the latest call takes effect
    fun startSessionDebounced() = intent {
        job?.cancel()
        job = launchInCurrentScope {
            // Waits 30 s. With calls at 0 s and 10 s, the first is cancelled and sign-in runs
            // once, at 40 s.
            delay(30000)
            authInteractor.signIn()
        }
    }

    override fun onCleared() {
        // Releases in turn the shake listener, the header provider's data and the subscription
        // manager, which are tied to this ViewModel's life.
        super.onCleared()
        deviceShakeDetector.stop()
        headerInterceptorProvider.clear()
        disposeSubscriptionManagerInteractor.execute()
    }

    fun navigateToMain() = appNavigator.navigateToMain()

    /**
     * Calls analytics directly, outside any intent, and returns whatever that call returns.
     */
    fun trackLinkOpened(
        link: String,
        utmParams: String
    ) = analyticsInteractor.trackLinkOpened(
        link = link,
        utmParams = utmParams
    )

    fun openUrl(url: String) = intent {
        appNavigator.openUrl(
            url = url
        )
    }

    fun showLanguageDialog() = intent {
        // The dialog is shown only when there is more than one language to pick from; the list is
        // fetched again for the side effect.
        if (mainActivityInteractor.getAvailableLanguages().size > 1) {
            analyticsInteractor.languageDialogShown()
            postSideEffect(
                CommonSideEffect.ShowLanguagePopup(mainActivityInteractor.getAvailableLanguages())
            )
        }
    }

    fun onExit() {
        // Uses viewModelScope rather than an intent, because clearing the counter needs no state
        // or side effect.
        viewModelScope.launch { screensCounter.clear() }
    }
}
