/*
 * Dagger factory for ProfileUpdateNotificator. get() takes a DispatcherProvider from
 * coroutineDispatcherProvider and passes it, with the stored component, to the static
 * provideProfileUpdateNotificator, which calls the component's method of the same name. The static
 * method can be used without an instance, given a component and a dispatcher provider.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator;

public final class ProfileUpdateNotificatorFactory implements dagger.internal.Factory {
    private final javax.inject.Provider coroutineDispatcherProvider;
    private final AppComponent component;

    public ProfileUpdateNotificatorFactory(AppComponent appComponent, javax.inject.Provider coroutineDispatcherProvider) {
        this.component = appComponent;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    public static ProfileUpdateNotificatorFactory create(AppComponent appComponent, javax.inject.Provider coroutineDispatcherProvider) {
        return new ProfileUpdateNotificatorFactory(appComponent, coroutineDispatcherProvider);
    }

    public static ProfileUpdateNotificator provideProfileUpdateNotificator(AppComponent appComponent, DispatcherProvider dispatcherProvider) {
        // A null from the component makes checkNotNullFromProvides throw.
        return (ProfileUpdateNotificator) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideProfileUpdateNotificator(dispatcherProvider));
    }

    @Override // javax.inject.Provider
    public ProfileUpdateNotificator get() {
        // Each get() re-reads the provider and calls the component again, and a provider yielding
        // a type other than DispatcherProvider fails the cast.
        return provideProfileUpdateNotificator(this.component, (DispatcherProvider) this.coroutineDispatcherProvider.get());
    }
}
