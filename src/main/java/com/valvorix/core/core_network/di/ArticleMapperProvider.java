/*
 * Exposes a static helper that gets an ArticleMapper from MapperModule.createArticleMapperAlt,
 * which takes no inputs, and throws NullPointerException through Dagger's Preconditions if the
 * module returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.ArticleMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ArticleMapperProvider implements Factory {

    public static ArticleMapper provideArticleMapper(MapperModule mapperModule) {
        return (ArticleMapper) Preconditions.checkNotNullFromProvides(mapperModule.createArticleMapperAlt());

    }
}
