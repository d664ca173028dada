/*
 * Creates an AppLinkParser from two provided inputs, a DeepLinkRouter and an AppTypeHolder. get()
 * resolves both from their providers and passes them with the module to provideAppLinkParser. That
 * method calls the module's method of the same name and fails with NullPointerException on a null
 * return.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.app_links.AppLinkParser;
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkRouter;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppLinkParserFactory implements Factory {
    private final CommonMainModule module;

    private final Provider deepLinkProvider;

    private final Provider appTypeHolderProvider;

    public AppLinkParserFactory(CommonMainModule commonMainModule, Provider deepLinkProvider, Provider appTypeHolderProvider) {
        this.module = commonMainModule;
        this.deepLinkProvider = deepLinkProvider;
        this.appTypeHolderProvider = appTypeHolderProvider;
    }

    public static AppLinkParser provideAppLinkParser(CommonMainModule commonMainModule, DeepLinkRouter deepLinkRouter, AppTypeHolder appTypeHolder) {
        return (AppLinkParser) Preconditions.checkNotNullFromProvides(commonMainModule.provideAppLinkParser(deepLinkRouter, appTypeHolder));
    }

    public static AppLinkParserFactory create(CommonMainModule commonMainModule, Provider deepLinkProvider, Provider appTypeHolderProvider) {
        return new AppLinkParserFactory(commonMainModule, deepLinkProvider, appTypeHolderProvider);
    }

    @Override
    public AppLinkParser get() {
        // Java evaluates arguments left to right, so the router is resolved before the holder. A
        // provider passed in the wrong constructor slot shows up here as a ClassCastException.
        return provideAppLinkParser(this.module, (DeepLinkRouter) this.deepLinkProvider.get(), (AppTypeHolder) this.appTypeHolderProvider.get());
    }
}
