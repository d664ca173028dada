/*
 * Builds a FacebookDataProvider for the dependency graph by passing a Context from the context
 * provider to FacebookDataModule.provideFacebookDataProvider. The static
 * provideFacebookDataProvider holds the whole path, so a caller without a factory instance gets
 * the same result and the same null check. A null from the module throws at once instead of
 * reaching the graph.
 */
package org.talnotix.milan.di;

import android.content.Context;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides FacebookDataProvider from FacebookDataModule.provideFacebookDataProvider.
 */
public final class FacebookDataModule_ProvideAuthFactory implements Factory<FacebookDataProvider> {
    private final FacebookDataModule module;
    private final Provider<Context> contextProvider;

    public FacebookDataModule_ProvideAuthFactory(FacebookDataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static FacebookDataModule_ProvideAuthFactory create(FacebookDataModule module, Provider<Context> contextProvider) {
        return new FacebookDataModule_ProvideAuthFactory(module, contextProvider);
    }

    public static FacebookDataProvider provideFacebookDataProvider(FacebookDataModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideFacebookDataProvider(context));
    }

    @Override
    public FacebookDataProvider get() {
        // Nothing is cached: every get() asks for a Context again and calls the module again.
        return provideFacebookDataProvider(module, contextProvider.get());
    }
}
