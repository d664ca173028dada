/*
 * Supplies a DeepLinkUaByNewsParser: get holds no inputs besides the module and calls
 * provideDeepLinkUaByNewsParser again on every call.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByNewsParser;

public final class AppLinkModuleFactory implements dagger.internal.Factory {
    private final CommonMainModule module;

    public AppLinkModuleFactory(CommonMainModule module) {
        this.module = module;
    }

    public static AppLinkModuleFactory create(CommonMainModule module) {
        return new AppLinkModuleFactory(module);
    }

    public static DeepLinkUaByNewsParser provideUaByNewsParser(CommonMainModule module) {
        // A null from the module raises NullPointerException here instead of reaching the
        // injection site.
        return (DeepLinkUaByNewsParser) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDeepLinkUaByNewsParser());
    }

    @Override
    public DeepLinkUaByNewsParser get() {
        return provideUaByNewsParser(module);
    }
}
