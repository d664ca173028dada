/*
 * Supplies a PersonStatisticsAnalyticsInteractor by taking an AnalyticsTracker from the given
 * provider and passing it to the module's provideAnalytics method. The component builds one of
 * these through create and calls get whenever a view model factory needs the interactor.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.PersonStatisticsAnalyticsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsInteractorFactory implements Factory<PersonStatisticsAnalyticsInteractor> {
    private final StatisticsModule module;

    private final Provider<AnalyticsTracker> analyticsProvider;

    public AnalyticsInteractorFactory(StatisticsModule module,
            Provider<AnalyticsTracker> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PersonStatisticsAnalyticsInteractor get() {
        // Nothing is kept between calls, so each get asks the tracker provider again and reruns
        // the module method.
        return proxyProvideAnalyticsInteractor(module, analyticsProvider.get());
    }

    public static AnalyticsInteractorFactory create(StatisticsModule module,
            Provider<AnalyticsTracker> analyticsProvider) {
        return new AnalyticsInteractorFactory(module, analyticsProvider);
    }

    public static PersonStatisticsAnalyticsInteractor proxyProvideAnalyticsInteractor(
            StatisticsModule instance, AnalyticsTracker analytics) {
        // If the module returns null, this fails at once with a NullPointerException and the null
        // never reaches the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(analytics));
    }
}
