/*
 * Dagger factory for ViewContext. get() takes an ActivitiesWatcher from its provider and passes
 * it, with the component, to the static provideViewContext, which delegates to the component and
 * rejects a null result via checkNotNullFromProvides. ResourceManagerFactory takes this
 * ViewContext as its second input.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.common.common_utils.ui.view_context.ViewContext;

public final class ViewContextFactory implements dagger.internal.Factory {
    private final javax.inject.Provider activitiesWatcherProvider;
    private final AppComponent component;

    public ViewContextFactory(AppComponent appComponent, javax.inject.Provider activitiesWatcherProvider) {
        this.component = appComponent;
        this.activitiesWatcherProvider = activitiesWatcherProvider;
    }

    public static ViewContextFactory create(AppComponent appComponent, javax.inject.Provider activitiesWatcherProvider) {
        return new ViewContextFactory(appComponent, activitiesWatcherProvider);
    }

    public static ViewContext provideViewContext(AppComponent appComponent, ActivitiesWatcher activitiesWatcher) {
        return (ViewContext) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideViewContext(activitiesWatcher));
    }

    @Override // javax.inject.Provider
    public ViewContext get() {
        // Nothing is cached, so each call re-reads the provider and asks the component again.
        return provideViewContext(this.component, (ActivitiesWatcher) this.activitiesWatcherProvider.get());
    }
}
