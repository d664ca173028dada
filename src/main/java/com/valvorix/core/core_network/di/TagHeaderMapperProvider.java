/*
 * Builds a TagHeaderMapper by passing a CommonMapper to MapperModule.createImageMapper. This is a
 * separate type from TagHeaderMapper2, and a null result throws through Dagger's Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.TagHeaderMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagHeaderMapperProvider implements Factory {

    public static TagHeaderMapper provideTagHeaderMapper(MapperModule mapperModule, CommonMapper commonMapper) {
        return (TagHeaderMapper) Preconditions.checkNotNullFromProvides(mapperModule.createImageMapper(commonMapper));

    }
}
