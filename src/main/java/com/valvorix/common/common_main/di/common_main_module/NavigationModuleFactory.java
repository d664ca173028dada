/*
 * Supplies a DeepLinkUaByTagParser: get takes no dependencies and asks the module's
 * provideDeepLinkUaByTagParser on every call.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser;

public final class NavigationModuleFactory implements dagger.internal.Factory {
    private final CommonMainModule module;

    public NavigationModuleFactory(CommonMainModule module) {
        this.module = module;
    }

    public static NavigationModuleFactory create(CommonMainModule module) {
        return new NavigationModuleFactory(module);
    }

    public static DeepLinkUaByTagParser provideUaByTagParser(CommonMainModule module) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException
        // instead of injecting it.
        return (DeepLinkUaByTagParser) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDeepLinkUaByTagParser());
    }

    @Override
    public DeepLinkUaByTagParser get() {
        return provideUaByTagParser(module);
    }
}
