/*
 * Assembles a DeepLinkRouter from eleven parser dependencies, each held in its own Provider field.
 * Get resolves every provider, casts each value to its parser type and passes them in a fixed
 * order to the static provide method. That method forwards them to the module's
 * provideDeepLinkRouter and rejects a null router. The static method can also be called directly
 * with parsers that are already built, which skips the providers. The providers are resolved again
 * on every get, so whether parser instances are shared depends on those providers.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByBlogsParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByNewsParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByPostParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagTabsParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByUserBlogParser;

public final class AppLinkRouterFactory implements dagger.internal.Factory {
    private final CommonMainModule module;

    /**
     * Every Provider field is raw, and get casts its value to the parser type at the same position
     * in provideDeepLinkHandler, so each field must supply exactly that type.
     */
    private final javax.inject.Provider uaByTagParser;

    private final javax.inject.Provider uaByBlogsParser;

    private final javax.inject.Provider intTagParser;

    /**
     * Supplies the generic DeepLinkParser, the only parser here from neither the ua_by nor the
     * international package.
     */
    private final javax.inject.Provider deepLinkParser;

    private final javax.inject.Provider intParser;

    /**
     * Get casts this value to InternationalDeepLinkTagParser, not to a resolver type.
     */
    private final javax.inject.Provider intResolver;

    private final javax.inject.Provider newsParser;

    /**
     * Get casts this value to DeepLinkUaByMatchParser.
     */
    private final javax.inject.Provider uaByParser;

    private final javax.inject.Provider tagTabsParser;

    private final javax.inject.Provider postParser;

    private final javax.inject.Provider userBlogParser;

    /**
     * The constructor only stores the providers; none of them is called until get.
     */
    public AppLinkRouterFactory(CommonMainModule module,
                                    javax.inject.Provider uaByTagParser,
                                    javax.inject.Provider uaByBlogsParser,
                                    javax.inject.Provider intTagParser,
                                    javax.inject.Provider deepLinkParser,
                                    javax.inject.Provider intParser,
                                    javax.inject.Provider intResolver,
                                    javax.inject.Provider newsParser,
                                    javax.inject.Provider uaByParser,
                                    javax.inject.Provider tagTabsParser,
                                    javax.inject.Provider postParser,
                                    javax.inject.Provider userBlogParser) {
        this.module = module;
        this.uaByTagParser = uaByTagParser;
        this.uaByBlogsParser = uaByBlogsParser;
        this.intTagParser = intTagParser;
        this.deepLinkParser = deepLinkParser;
        this.intParser = intParser;
        this.intResolver = intResolver;
        this.newsParser = newsParser;
        this.uaByParser = uaByParser;
        this.tagTabsParser = tagTabsParser;
        this.postParser = postParser;
        this.userBlogParser = userBlogParser;
    }

    /**
     * Takes arguments in the same order as the constructor. Because all providers share the raw
     * type, swapping two of them still compiles but fails with ClassCastException in get.
     */
    public static AppLinkRouterFactory create(CommonMainModule module,
            javax.inject.Provider uaByTagParser, javax.inject.Provider uaByBlogsParser,
            javax.inject.Provider intTagParser, javax.inject.Provider deepLinkParser,
            javax.inject.Provider intParser, javax.inject.Provider intResolver,
            javax.inject.Provider newsParser, javax.inject.Provider uaByParser,
            javax.inject.Provider tagTabsParser, javax.inject.Provider postParser,
            javax.inject.Provider userBlogParser) {
        return new AppLinkRouterFactory(module, uaByTagParser, uaByBlogsParser, intTagParser, deepLinkParser, intParser, intResolver, newsParser, uaByParser, tagTabsParser, postParser, userBlogParser);
    }

    /**
     * The parameter order must match provideDeepLinkRouter's. The ua_by and international parsers
     * are interleaved rather than grouped, so a change to either signature must keep the two
     * aligned.
     */
    public static com.valvorix.common.common_main.navigation.deep_link.DeepLinkRouter provideDeepLinkHandler(
            CommonMainModule module, DeepLinkUaByTagParser uaByTagParser,
            DeepLinkUaByBlogsParser uaByBlogsParser, DeepLinkIntTagParser intTagParser,
            com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkParser deepLinkParser,
            com.valvorix.common.common_main.navigation.deep_link.parser.international.InternationalDeepLinkParser intParser,
            com.valvorix.common.common_main.navigation.deep_link.parser.international.InternationalDeepLinkTagParser intResolver,
            DeepLinkUaByNewsParser newsParser,
            com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser uaByParser,
            DeepLinkUaByTagTabsParser tagTabsParser,
            DeepLinkUaByPostParser postParser,
            DeepLinkUaByUserBlogParser userBlogParser) {
        // A null router from the module raises NullPointerException here.
        return (com.valvorix.common.common_main.navigation.deep_link.DeepLinkRouter) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDeepLinkRouter(uaByTagParser, uaByBlogsParser, intTagParser, deepLinkParser, intParser, intResolver, newsParser, uaByParser, tagTabsParser, postParser, userBlogParser));
    }

    @Override
    public com.valvorix.common.common_main.navigation.deep_link.DeepLinkRouter get() {
        // Java evaluates arguments left to right, so the providers are resolved in parameter
        // order. A wrong-typed value from any of them throws ClassCastException before the module
        // is reached.
        return provideDeepLinkHandler(module, (DeepLinkUaByTagParser) uaByTagParser.get(), (DeepLinkUaByBlogsParser) uaByBlogsParser.get(), (DeepLinkIntTagParser) intTagParser.get(), (com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkParser) deepLinkParser.get(), (com.valvorix.common.common_main.navigation.deep_link.parser.international.InternationalDeepLinkParser) intParser.get(), (com.valvorix.common.common_main.navigation.deep_link.parser.international.InternationalDeepLinkTagParser) intResolver.get(), (DeepLinkUaByNewsParser) newsParser.get(), (com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser) uaByParser.get(), (DeepLinkUaByTagTabsParser) tagTabsParser.get(), (DeepLinkUaByPostParser) postParser.get(), (DeepLinkUaByUserBlogParser) userBlogParser.get());
    }
}
