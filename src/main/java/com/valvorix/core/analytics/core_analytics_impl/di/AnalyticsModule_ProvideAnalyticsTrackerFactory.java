/*
 * Dagger factory for the AnalyticsSender binding. It keeps the module, a context provider and
 * three providers of Kotlin no-argument functions. On each get it fetches all four values and
 * calls the module's provideAnalyticsTracker. No result is cached.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsSender;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

/**
 * Provides AnalyticsSender from AnalyticsModule.provideAnalyticsTracker.
 */
public final class AnalyticsModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsSender> {
    private final AnalyticsModule module;
    private final Provider<Context> contextProvider;
    /**
     * Kotlin's () -> String appears to Java as the raw Function0, so these providers carry no
     * String type argument.
     */
    private final Provider<Function0> appVersionProvider;
    private final Provider<Function0> userIdProvider;
    private final Provider<Function0> deviceInfoProvider;

    public AnalyticsModule_ProvideAnalyticsTrackerFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<Function0> appVersionProvider, Provider<Function0> userIdProvider, Provider<Function0> deviceInfoProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appVersionProvider = appVersionProvider;
        this.userIdProvider = userIdProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public static AnalyticsModule_ProvideAnalyticsTrackerFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<Function0> appVersionProvider, Provider<Function0> userIdProvider, Provider<Function0> deviceInfoProvider) {
        return new AnalyticsModule_ProvideAnalyticsTrackerFactory(module, contextProvider, appVersionProvider, userIdProvider, deviceInfoProvider);
    }

    /**
     * Raw Function0 values are passed where the Kotlin method expects () -> String, so the
     * unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public static AnalyticsSender provideAnalyticsTracker(AnalyticsModule module, Context context, Function0 appVersion, Function0 userId, Function0 deviceInfo) {
        // A null from the module method raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsTracker(context, appVersion, userId, deviceInfo));
    }

    @Override
    public AnalyticsSender get() {
        // Each get asks every provider again rather than reusing earlier values.
        return provideAnalyticsTracker(module, contextProvider.get(), appVersionProvider.get(), userIdProvider.get(), deviceInfoProvider.get());
    }
}
