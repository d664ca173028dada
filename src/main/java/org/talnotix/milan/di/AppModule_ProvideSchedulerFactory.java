/*
 * A Dagger factory for the AppPushSubscriptionsSettings from AppModule.provideAppNetworkSettings;
 * it needs only the module. Each get calls the module anew and throws NullPointerException on a
 * null result. DaggerAppComponent uses it without DoubleCheck, so every resolving consumer
 * triggers its own module call.
 */
package org.talnotix.milan.di;

import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AppPushSubscriptionsSettings from AppModule.provideAppNetworkSettings.
 */
public final class AppModule_ProvideSchedulerFactory implements Factory<AppPushSubscriptionsSettings> {
    private final AppModule module;

    public AppModule_ProvideSchedulerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvideSchedulerFactory create(AppModule module) {
        return new AppModule_ProvideSchedulerFactory(module);
    }

    public static AppPushSubscriptionsSettings provideAppNetworkSettings(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAppNetworkSettings());
    }

    @Override
    public AppPushSubscriptionsSettings get() {
        return provideAppNetworkSettings(module);
    }
}
