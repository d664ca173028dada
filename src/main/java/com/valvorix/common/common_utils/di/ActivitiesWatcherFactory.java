/*
 * A Dagger Factory that holds the module instance. Each get() calls the module's
 * provideActivitiesWatcher, which builds a new ActivitiesWatcherImpl. The static
 * provideActivitiesWatcher runs that result through checkNotNullFromProvides, which throws if the
 * module returned null. create and the constructor do the same thing, so either can build the
 * factory.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A Dagger provider for ActivitiesWatcher, which needs nothing from the graph.
 */
public final class ActivitiesWatcherFactory implements Factory<ActivitiesWatcher> {
    private final AppComponent component;

    public ActivitiesWatcherFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    public static ActivitiesWatcherFactory create(AppComponent appComponent) {
        return new ActivitiesWatcherFactory(appComponent);
    }

    public static ActivitiesWatcher provideActivitiesWatcher(AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(appComponent.provideActivitiesWatcher());
    }

    @Override
    public ActivitiesWatcher get() {
        return provideActivitiesWatcher(this.component);
    }
}
