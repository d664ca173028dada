/*
 * Supplies a DeepLinkUaByBlogsParser: get takes no dependencies and asks the module's
 * provideDeepLinkUaByBlogsParser on every call.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByBlogsParser;

public final class InternationalDeepLinkFactory implements dagger.internal.Factory {
    private final CommonMainModule module;

    public InternationalDeepLinkFactory(CommonMainModule module) {
        this.module = module;
    }

    public static InternationalDeepLinkFactory create(CommonMainModule module) {
        return new InternationalDeepLinkFactory(module);
    }

    public static DeepLinkUaByBlogsParser provideUaByBlogsParser(CommonMainModule module) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException
        // instead of injecting it.
        return (DeepLinkUaByBlogsParser) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDeepLinkUaByBlogsParser());
    }

    @Override
    public DeepLinkUaByBlogsParser get() {
        return provideUaByBlogsParser(module);
    }
}
