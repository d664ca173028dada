/*
 * Dagger factory for ResourceManager, built from two inputs. get() reads Android Resources and a
 * ViewContext from their providers and passes both, with the component, to the static
 * provideResourceManager, which delegates to the component and rejects a null result via
 * checkNotNullFromProvides. The ViewContext is the type ViewContextFactory produces from an
 * ActivitiesWatcher.
 */
package com.valvorix.common.common_utils.di;

import android.content.res.Resources;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.ui.view_context.ViewContext;

public final class ResourceManagerFactory implements dagger.internal.Factory {
    private final AppComponent component;
    private final javax.inject.Provider resourcesProvider;
    private final javax.inject.Provider viewContextProvider;

    public ResourceManagerFactory(AppComponent appComponent, javax.inject.Provider resourcesProvider, javax.inject.Provider viewContextProvider) {
        this.component = appComponent;
        this.resourcesProvider = resourcesProvider;
        this.viewContextProvider = viewContextProvider;
    }

    public static ResourceManagerFactory create(AppComponent appComponent, javax.inject.Provider resourcesProvider, javax.inject.Provider viewContextProvider) {
        return new ResourceManagerFactory(appComponent, resourcesProvider, viewContextProvider);
    }

    public static ResourceManager provideResourceManager(AppComponent appComponent, Resources resources, ViewContext viewContext) {
        return (ResourceManager) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideResourceManager(resources, viewContext));
    }

    @Override // javax.inject.Provider
    public ResourceManager get() {
        // Arguments keep constructor order, with resources before viewContext, so swapping the
        // providers at create() would make these casts throw ClassCastException.
        return provideResourceManager(this.component, (Resources) this.resourcesProvider.get(), (ViewContext) this.viewContextProvider.get());
    }
}
