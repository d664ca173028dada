/*
 * Builds a DeepLinkIntTagParser by taking an AppTypeHolder from its provider and passing it to
 * CommonMainModule.provideDeepLinkIntTagParser. The component creates one instance and passes it,
 * without a caching wrapper, into the app link router factory, so every get() asks the module
 * again.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeepLinkIntTagParserFactory implements Factory {

    private final CommonMainModule module;

    private final Provider appTypeHolderProvider;

    public DeepLinkIntTagParserFactory(CommonMainModule module, Provider appTypeHolderProvider) {
        this.module = module;
        this.appTypeHolderProvider = appTypeHolderProvider;
    }

    @Override
    public DeepLinkIntTagParser get() {
        // The provider is resolved on each get(), so every parser is built with the holder
        // returned at that call.
        return provideDeepLinkIntTagParser(module, (AppTypeHolder) appTypeHolderProvider.get());
    }

    public static DeepLinkIntTagParser provideDeepLinkIntTagParser(CommonMainModule instance, AppTypeHolder appTypeHolder) {
        // A null from the module method throws NullPointerException here instead of reaching the
        // router.
        return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkIntTagParser(appTypeHolder));
    }

    public static DeepLinkIntTagParserFactory create(CommonMainModule module, Provider appTypeHolderProvider) {
        return new DeepLinkIntTagParserFactory(module, appTypeHolderProvider);
    }
}
