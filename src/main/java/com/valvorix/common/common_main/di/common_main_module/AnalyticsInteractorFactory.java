/*
 * Yields an AnalyticsInteractor built by the module from an AnalyticsComponent, which comes from a
 * provider. get() fetches the component, casts it and passes it to the static
 * provideAnalyticsInteractor. That method delegates to the module and rejects a null result.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory {
    private final CommonMainModule module;

    private final Provider provider;

    public AnalyticsInteractorFactory(CommonMainModule commonMainModule, Provider analyticsComponentProvider) {
        this.module = commonMainModule;
        this.provider = analyticsComponentProvider;
    }

    public static AnalyticsInteractorFactory create(CommonMainModule commonMainModule, Provider analyticsComponentProvider) {
        return new AnalyticsInteractorFactory(commonMainModule, analyticsComponentProvider);
    }

    public static AnalyticsInteractor provideAnalyticsInteractor(CommonMainModule commonMainModule, AnalyticsComponent analyticsComponent) {
        return (AnalyticsInteractor) Preconditions.checkNotNullFromProvides(commonMainModule.provideAnalyticsInteractor(analyticsComponent));
    }

    @Override
    public AnalyticsInteractor get() {
        return provideAnalyticsInteractor(this.module, (AnalyticsComponent) this.provider.get());
    }
}
