package com.valvorix.common.common_main.push;

/**
 * Both setters overwrite FCMService fields directly, with no null checks.
 */
public abstract class FcmServiceInjector {
    public static void injectNotificationsFactory(FCMService fCMService, dagger.a provider) {
        fCMService.notificationsFactory = provider;
    }

    public static void injectTokenFactory(FCMService fCMService, dagger.a provider) {
        fCMService.tokenFactory = provider;
    }
}
