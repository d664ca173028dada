/*
 * Supplies a DeepLinkUaByMatchParser: get takes no dependencies and delegates to the static
 * provideUaByParser, which asks the module's provideDeepLinkUaByMatchParser.
 */
package com.valvorix.common.common_main.di.common_main_module;

public final class LanguageModuleFactory implements dagger.internal.Factory {
    private final CommonMainModule module;

    public LanguageModuleFactory(CommonMainModule module) {
        this.module = module;
    }

    public static LanguageModuleFactory create(CommonMainModule module) {
        return new LanguageModuleFactory(module);
    }

    public static com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser provideUaByParser(
            CommonMainModule module) {
        // A null from the module raises NullPointerException here instead of being injected into
        // the router.
        return (com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDeepLinkUaByMatchParser());
    }

    @Override
    public com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser get() {
        return provideUaByParser(module);
    }
}
