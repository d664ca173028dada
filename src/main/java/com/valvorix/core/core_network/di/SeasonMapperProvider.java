/*
 * Gets a SeasonMapper from MapperModule.createArticleMapper, which takes no inputs. A null return
 * throws NullPointerException through Preconditions rather than being injected.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.SeasonMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SeasonMapperProvider implements Factory {

    public static SeasonMapper provideSeasonMapper(MapperModule mapperModule) {
        return (SeasonMapper) Preconditions.checkNotNullFromProvides(mapperModule.createArticleMapper());

    }
}
