/*
 * Supplies an AppLinkHandler. It pulls a navigator, a Context, an AppLinkParser and an
 * AppTypeHolder from four providers and hands them to CommonMainModule.provideAppLinksHandler. The
 * component creates it through create() and wraps it in DoubleCheck, so get() runs once per
 * component. The static provideAppLinks makes the same module call with ready objects instead of
 * providers.
 */
package com.valvorix.common.common_main.di.common_main_module;

import android.content.Context;

import com.valvorix.common.common_main.navigation.app_links.AppLinkHandler;
import com.valvorix.common.common_main.navigation.app_links.AppLinkParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.core.core_navigation_api.AppNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppLinkFactory implements Factory {

    private final CommonMainModule module;

    private final Provider navigationApiProvider;

    private final Provider contextProvider;

    private final Provider appLinkParserProvider;

    private final Provider appTypeHolderProvider;

    public AppLinkFactory(
            CommonMainModule module,
            Provider navigationApiProvider,
            Provider contextProvider,
            Provider appLinkParserProvider,
            Provider appTypeHolderProvider) {
        this.module = module;
        this.navigationApiProvider = navigationApiProvider;
        this.contextProvider = contextProvider;
        this.appLinkParserProvider = appLinkParserProvider;
        this.appTypeHolderProvider = appTypeHolderProvider;
    }

    @Override
    public AppLinkHandler get() {
        // Each get() resolves all four providers afresh, in parameter order. The raw Provider
        // types mean the casts are unchecked at compile time, so a provider yielding the wrong
        // type fails here with ClassCastException.
        return provideAppLinks(module, (AppNavigator) navigationApiProvider.get(), (Context) contextProvider.get(), (AppLinkParser) appLinkParserProvider.get(), (AppTypeHolder) appTypeHolderProvider.get());
    }

    public static AppLinkHandler provideAppLinks(
            CommonMainModule instance, AppNavigator appNavigator, Context context, AppLinkParser appLinkParser, AppTypeHolder appTypeHolder) {
        // checkNotNullFromProvides turns a null return from the module method into a
        // NullPointerException at this point, so a null handler never reaches callers.
        return Preconditions.checkNotNullFromProvides(instance.provideAppLinksHandler(appNavigator, context, appLinkParser, appTypeHolder));
    }

    public static AppLinkFactory create(
            CommonMainModule module,
            Provider navigationApiProvider,
            Provider contextProvider,
            Provider appLinkParserProvider,
            Provider appTypeHolderProvider) {
        return new AppLinkFactory(module, navigationApiProvider, contextProvider, appLinkParserProvider, appTypeHolderProvider);
    }
}
