/*
 * Supplies a DeepLinkUaByPostParser: get takes no dependencies and asks the module's
 * provideDeepLinkUaByPostParser on every call.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByPostParser;

public final class DarkModeFactory implements dagger.internal.Factory {
    private final CommonMainModule module;

    public DarkModeFactory(CommonMainModule module) {
        this.module = module;
    }

    public static DarkModeFactory create(CommonMainModule module) {
        return new DarkModeFactory(module);
    }

    public static DeepLinkUaByPostParser provideUaByPostParser(CommonMainModule module) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException
        // instead of injecting it.
        return (DeepLinkUaByPostParser) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDeepLinkUaByPostParser());
    }

    @Override
    public DeepLinkUaByPostParser get() {
        return provideUaByPostParser(module);
    }
}
