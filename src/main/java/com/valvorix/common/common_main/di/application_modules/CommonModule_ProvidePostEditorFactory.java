/*
 * Supplies DiscussionsApi to a Dagger graph. get fetches DiscussionsDependencies from the stored
 * provider, then hands it with CommonModule to the static provideDiscussionsApi, which the graph
 * may also call directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides DiscussionsApi from CommonModule.provideDiscussionsApi.
 */
public final class CommonModule_ProvidePostEditorFactory implements Factory<DiscussionsApi> {
    private final CommonModule module;
    /**
     * The provider is queried inside get, so the dependencies are looked up only when
     * DiscussionsApi is requested.
     */
    private final Provider<DiscussionsDependencies> dependenciesProvider;

    public CommonModule_ProvidePostEditorFactory(CommonModule module, Provider<DiscussionsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommonModule_ProvidePostEditorFactory create(CommonModule module, Provider<DiscussionsDependencies> dependenciesProvider) {
        return new CommonModule_ProvidePostEditorFactory(module, dependenciesProvider);
    }

    public static DiscussionsApi provideDiscussionsApi(CommonModule module, DiscussionsDependencies dependencies) {
        // A null result from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideDiscussionsApi(dependencies));
    }

    @Override
    public DiscussionsApi get() {
        // No instance is kept here, so repeated get calls repeat both the provider lookup and the
        // module call.
        return provideDiscussionsApi(module, dependenciesProvider.get());
    }
}
