/*
 * Supplies a DeepLinkParser by calling CommonMainModule.provideDeepLinkProfileParser. It takes no
 * inputs and does no caching, so every get() asks the module anew.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkParserFactory implements Factory {

    private final CommonMainModule module;

    public DeepLinkParserFactory(CommonMainModule module) {
        this.module = module;
    }

    @Override
    public DeepLinkParser get() {
        return provideDeepLinkParser(module);
    }

    public static DeepLinkParser provideDeepLinkParser(CommonMainModule instance) {
        // A null return from the module method raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkProfileParser());
    }

    public static DeepLinkParserFactory create(CommonMainModule module) {
        return new DeepLinkParserFactory(module);
    }
}
