/*
 * Supplies an InternationalDeepLinkTagParser by calling
 * CommonMainModule.provideDeepLinkIntNewsParser. The component passes this factory uncached to the
 * app link router factory, so each get() produces whatever the module returns at that time.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.international.InternationalDeepLinkTagParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternationalDeepLinkTagParserFactory implements Factory {

    private final CommonMainModule module;

    public InternationalDeepLinkTagParserFactory(CommonMainModule module) {
        this.module = module;
    }

    @Override
    public InternationalDeepLinkTagParser get() {
        return provideInternationalDeepLinkTagParser(module);
    }

    public static InternationalDeepLinkTagParser provideInternationalDeepLinkTagParser(CommonMainModule instance) {
        // A null from the module method is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkIntNewsParser());
    }

    public static InternationalDeepLinkTagParserFactory create(CommonMainModule module) {
        return new InternationalDeepLinkTagParserFactory(module);
    }
}
