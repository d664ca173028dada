/*
 * Supplies a DeepLinkUaByUserBlogParser: get takes no dependencies and asks the module's
 * provideDeepLinkUaByUserBlogParser on every call.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByUserBlogParser;

public final class AuthStateFactory implements dagger.internal.Factory {
    private final CommonMainModule module;

    public AuthStateFactory(CommonMainModule module) {
        this.module = module;
    }

    public static AuthStateFactory create(CommonMainModule module) {
        return new AuthStateFactory(module);
    }

    public static DeepLinkUaByUserBlogParser provideUaByUserBlogParser(CommonMainModule module) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException
        // instead of injecting it.
        return (DeepLinkUaByUserBlogParser) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDeepLinkUaByUserBlogParser());
    }

    @Override
    public DeepLinkUaByUserBlogParser get() {
        return provideUaByUserBlogParser(module);
    }
}
