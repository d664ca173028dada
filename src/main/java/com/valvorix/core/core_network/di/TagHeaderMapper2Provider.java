/*
 * Builds a TagHeaderMapper2 by passing a CommonMapper to MapperModule.createModelMapper. The
 * CommonMapper must exist first, and a null result throws NullPointerException through Dagger's
 * Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.TagHeaderMapper2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagHeaderMapper2Provider implements Factory {

    public static TagHeaderMapper2 provideTagHeaderMapper2(MapperModule mapperModule, CommonMapper commonMapper) {
        return (TagHeaderMapper2) Preconditions.checkNotNullFromProvides(mapperModule.createModelMapper(commonMapper));

    }
}
