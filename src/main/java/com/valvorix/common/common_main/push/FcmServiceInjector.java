/*
 * Stores two dagger.Lazy providers in FCMService: injectPushService sets notificationsFactory and
 * injectClient sets tokenFactory.
 */
package com.valvorix.common.common_main.push;

public abstract class FcmServiceInjector {
    public static void injectPushService(FCMService fCMService, dagger.Lazy provider) {
        fCMService.notificationsFactory = provider;
    }

    public static void injectClient(FCMService fCMService, dagger.Lazy provider) {
        fCMService.tokenFactory = provider;
    }
}
