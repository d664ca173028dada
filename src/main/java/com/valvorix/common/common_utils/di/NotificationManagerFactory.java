/*
 * Dagger factory that, despite its notification-manager naming, produces an
 * AuthorizedStatusInteractor. get() takes a DispatcherProvider from coroutineDispatcherProvider
 * and passes it, with the component, to the static provideNotificationManager, which delegates to
 * the component and rejects a null result.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;

public final class NotificationManagerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider coroutineDispatcherProvider;
    private final AppComponent component;

    public NotificationManagerFactory(AppComponent appComponent, javax.inject.Provider coroutineDispatcherProvider) {
        this.component = appComponent;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    public static NotificationManagerFactory create(AppComponent appComponent, javax.inject.Provider coroutineDispatcherProvider) {
        return new NotificationManagerFactory(appComponent, coroutineDispatcherProvider);
    }

    public static AuthorizedStatusInteractor provideNotificationManager(AppComponent appComponent, DispatcherProvider dispatcherProvider) {
        return (AuthorizedStatusInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideNotificationManager(dispatcherProvider));
    }

    @Override // javax.inject.Provider
    public AuthorizedStatusInteractor get() {
        // The provider must yield a DispatcherProvider rather than a CoroutineDispatcher, as this
        // cast requires, and nothing is cached between calls.
        return provideNotificationManager(this.component, (DispatcherProvider) this.coroutineDispatcherProvider.get());
    }
}
