/*
 * Supplies a DeepLinkUaByTagTabsParser: get takes no dependencies and asks the module's
 * provideDeepLinkUaByTagTabsParser on every call.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagTabsParser;

public final class CommonAppFactory implements dagger.internal.Factory {
    private final CommonMainModule module;

    public CommonAppFactory(CommonMainModule module) {
        this.module = module;
    }

    public static CommonAppFactory create(CommonMainModule module) {
        return new CommonAppFactory(module);
    }

    public static DeepLinkUaByTagTabsParser provideUaByTagTabsParser(CommonMainModule module) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException
        // instead of injecting it.
        return (DeepLinkUaByTagTabsParser) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDeepLinkUaByTagTabsParser());
    }

    @Override
    public DeepLinkUaByTagTabsParser get() {
        return provideUaByTagTabsParser(module);
    }
}
