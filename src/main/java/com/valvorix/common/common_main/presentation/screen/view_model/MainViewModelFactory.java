/*
 * Supplies MainActivityViewModelFactory instances in the form Dagger's Factory interface expects.
 * It keeps the nineteen providers it is given and hands them on unresolved, so calling get()
 * builds nothing but the wrapper, and the dependencies themselves are fetched later inside
 * MainActivityViewModelFactory.create. The static create and the constructor take the same
 * arguments in the same order, and that order is all that ties each provider to its role.
 */
package com.valvorix.common.common_main.presentation.screen.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new MainActivityViewModelFactory over the same providers.
 */
public final class MainViewModelFactory implements Factory<MainActivityViewModelFactory> {
    /**
     * The fields are raw Providers, so the compiler cannot tell which dependency each one yields;
     * their meaning rests only on their position in the constructor and in the call made by get().
     */
    private final Provider mainActivityInteractorProvider;
    private final Provider headerInterceptorProvider;
    private final Provider screensCounterProvider;
    private final Provider dispatcherProvider;
    private final Provider adsManagerProvider;
    private final Provider analyticsInteractorProvider;
    private final Provider pushSettingsInteractorProvider;
    private final Provider appNavigatorProvider;
    private final Provider shakeDetectorProvider;
    private final Provider getLatestUpdateAttemptProvider;
    private final Provider saveLatestUpdateAttemptProvider;
    private final Provider subscriptionsInteractorProvider;
    private final Provider interstitialHelperProvider;
    private final Provider eventMediatorProvider;
    private final Provider appOpenAdInteractorProvider;
    private final Provider catfishAdInteractorProvider;
    private final Provider adsConfigInteractorProvider;
    private final Provider authInteractorProvider;
    private final Provider authorizedStatusInteractorProvider;

    /**
     * Stores the providers as given without reading them; a null argument is kept here and fails
     * only when get() passes it to the Kotlin constructor, which checks its non-null parameters at
     * runtime.
     */
    public MainViewModelFactory(Provider mainActivityInteractorProvider, Provider headerInterceptorProvider, Provider screensCounterProvider, Provider dispatcherProvider, Provider adsManagerProvider, Provider analyticsInteractorProvider, Provider pushSettingsInteractorProvider, Provider appNavigatorProvider, Provider shakeDetectorProvider, Provider getLatestUpdateAttemptProvider, Provider saveLatestUpdateAttemptProvider, Provider subscriptionsInteractorProvider, Provider interstitialHelperProvider, Provider eventMediatorProvider, Provider appOpenAdInteractorProvider, Provider catfishAdInteractorProvider, Provider adsConfigInteractorProvider, Provider authInteractorProvider, Provider authorizedStatusInteractorProvider) {
        this.mainActivityInteractorProvider = mainActivityInteractorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.screensCounterProvider = screensCounterProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.adsManagerProvider = adsManagerProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.pushSettingsInteractorProvider = pushSettingsInteractorProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.shakeDetectorProvider = shakeDetectorProvider;
        this.getLatestUpdateAttemptProvider = getLatestUpdateAttemptProvider;
        this.saveLatestUpdateAttemptProvider = saveLatestUpdateAttemptProvider;
        this.subscriptionsInteractorProvider = subscriptionsInteractorProvider;
        this.interstitialHelperProvider = interstitialHelperProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.appOpenAdInteractorProvider = appOpenAdInteractorProvider;
        this.catfishAdInteractorProvider = catfishAdInteractorProvider;
        this.adsConfigInteractorProvider = adsConfigInteractorProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.authorizedStatusInteractorProvider = authorizedStatusInteractorProvider;
    }

    /**
     * Static entry point with the same parameter list; it forwards every argument in the same
     * order to the constructor, so the new instance holds exactly the providers passed in.
     */
    public static MainViewModelFactory create(Provider mainActivityInteractorProvider, Provider headerInterceptorProvider, Provider screensCounterProvider, Provider dispatcherProvider, Provider adsManagerProvider, Provider analyticsInteractorProvider, Provider pushSettingsInteractorProvider, Provider appNavigatorProvider, Provider shakeDetectorProvider, Provider getLatestUpdateAttemptProvider, Provider saveLatestUpdateAttemptProvider, Provider subscriptionsInteractorProvider, Provider interstitialHelperProvider, Provider eventMediatorProvider, Provider appOpenAdInteractorProvider, Provider catfishAdInteractorProvider, Provider adsConfigInteractorProvider, Provider authInteractorProvider, Provider authorizedStatusInteractorProvider) {
        return new MainViewModelFactory(mainActivityInteractorProvider, headerInterceptorProvider, screensCounterProvider, dispatcherProvider, adsManagerProvider, analyticsInteractorProvider, pushSettingsInteractorProvider, appNavigatorProvider, shakeDetectorProvider, getLatestUpdateAttemptProvider, saveLatestUpdateAttemptProvider, subscriptionsInteractorProvider, interstitialHelperProvider, eventMediatorProvider, appOpenAdInteractorProvider, catfishAdInteractorProvider, adsConfigInteractorProvider, authInteractorProvider, authorizedStatusInteractorProvider);
    }

    @Override
    public MainActivityViewModelFactory get() {
        // The arguments go to the Kotlin constructor positionally and unchecked, so this list must
        // follow its parameter order exactly: a swapped pair compiles, but
        // MainActivityViewModelFactory.create then throws ClassCastException when a provider
        // returns an object of the wrong type. Wrappers from separate calls share the same
        // provider objects, so they resolve dependencies the same way.
        return new MainActivityViewModelFactory(mainActivityInteractorProvider, headerInterceptorProvider, screensCounterProvider, dispatcherProvider, adsManagerProvider, analyticsInteractorProvider, pushSettingsInteractorProvider, appNavigatorProvider, shakeDetectorProvider, getLatestUpdateAttemptProvider, saveLatestUpdateAttemptProvider, subscriptionsInteractorProvider, interstitialHelperProvider, eventMediatorProvider, appOpenAdInteractorProvider, catfishAdInteractorProvider, adsConfigInteractorProvider, authInteractorProvider, authorizedStatusInteractorProvider);
    }
}
