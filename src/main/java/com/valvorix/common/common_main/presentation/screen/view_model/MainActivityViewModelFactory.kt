/*
 * Builds the main activity's view model for ViewModelProvider from nineteen injected Providers.
 * The providers are held unresolved and each is read once per create call, so every dependency is
 * fetched when the view model is made rather than when the factory is, and whether that yields a
 * shared or a fresh instance depends on each binding's scope. MainViewModelFactory constructs this
 * class and passes its providers by position.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.AdsConfigInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AdsUseCase
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import javax.inject.Provider

/**
 * Parameter order matters: MainViewModelFactory passes raw Providers positionally from Java, so
 * nothing checks their types at compile time, and swapping two parameters here would compile yet
 * fail with a ClassCastException when create hands the wrong object to the view model's typed
 * constructor.
 */
class MainActivityViewModelFactory(
    private val mainActivityInteractor: Provider<MainActivityInteractor>,
    private val headerInterceptorProvider: Provider<HeaderInterceptorProvider>,
    private val screensCounter: Provider<ScreensCounter>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val adsManager: Provider<AdsRepository>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val pushSettingsInteractor: Provider<PushSettingsInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val deviceShakeDetector: Provider<ShakeDetector>,
    private val getLatestUpdateAttemptAppVersionInteractor: Provider<GetLatestUpdateAttemptAppVersionInteractor>,
    private val saveLatestUpdateAttemptAppVersionInteractor: Provider<SaveLatestUpdateAttemptAppVersionInteractor>,
    private val disposeSubscriptionManagerInteractor: Provider<SubscriptionsInteractor>,
    private val interstitialHelper: Provider<AdsUseCase>,
    private val eventMediator: Provider<EventMediator>,
    private val getAppOpenAdInteractor: Provider<AdsInteractor>,
    private val getCatfishAdInteractor: Provider<GetCatfishAdInteractor>,
    private val loadAppOpenAdInteractor: Provider<AdsConfigInteractor>,
    private val authInteractor: Provider<AuthInteractor>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls this only when its store holds no view model under the key, so the
     * providers are read once per owner, and later lookups, for instance after a configuration
     * change, get the stored instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class, such as a fragment's view model requested with this factory, fails here
        // with IllegalArgumentException before any dependency is read.
        require(modelClass == MainActivityViewModel::class.java)
        // The cast to T is unchecked and is correct only because the require above has pinned T to
        // MainActivityViewModel; the named arguments keep each dependency bound to its parameter
        // whatever their order.
        @Suppress("UNCHECKED_CAST")
        return MainActivityViewModel(
            mainActivityInteractor = mainActivityInteractor.get(),
            headerInterceptorProvider = headerInterceptorProvider.get(),
            screensCounter = screensCounter.get(),
            dispatcherProvider = dispatcherProvider.get(),
            adsManager = adsManager.get(),
            analyticsInteractor = analyticsInteractor.get(),
            pushSettingsInteractor = pushSettingsInteractor.get(),
            appNavigator = appNavigator.get(),
            deviceShakeDetector = deviceShakeDetector.get(),
            getLatestUpdateAttemptAppVersionInteractor = getLatestUpdateAttemptAppVersionInteractor.get(),
            saveLatestUpdateAttemptAppVersionInteractor = saveLatestUpdateAttemptAppVersionInteractor.get(),
            disposeSubscriptionManagerInteractor = disposeSubscriptionManagerInteractor.get(),
            interstitialHelper = interstitialHelper.get(),
            getAppOpenAdInteractor = getAppOpenAdInteractor.get(),
            getCatfishAdInteractor = getCatfishAdInteractor.get(),
            loadAppOpenAdInteractor = loadAppOpenAdInteractor.get(),
            eventMediator = eventMediator.get(),
            authInteractor = authInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get()
        ) as T
    }
}
