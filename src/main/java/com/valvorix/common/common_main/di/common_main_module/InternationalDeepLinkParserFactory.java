/*
 * Supplies an InternationalDeepLinkParser from CommonMainModule.provideDeepLinkIntBlogParser. It
 * holds only the module, so get() and the static method behave the same, and neither keeps the
 * result.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.international.InternationalDeepLinkParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternationalDeepLinkParserFactory implements Factory {

    private final CommonMainModule module;

    public InternationalDeepLinkParserFactory(CommonMainModule module) {
        this.module = module;
    }

    @Override
    public InternationalDeepLinkParser get() {
        return provideInternationalDeepLinkParser(module);
    }

    public static InternationalDeepLinkParser provideInternationalDeepLinkParser(CommonMainModule instance) {
        // checkNotNullFromProvides rejects a null parser with NullPointerException before it
        // reaches the app link router factory.
        return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkIntBlogParser());
    }

    public static InternationalDeepLinkParserFactory create(CommonMainModule module) {
        return new InternationalDeepLinkParserFactory(module);
    }
}
