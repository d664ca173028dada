/*
 * Builds a TagHeaderTournamentMapper by passing a CommonMapper to MapperModule.createTitleMapper,
 * so the CommonMapper must be built first. A null return throws NullPointerException through
 * Dagger's Preconditions instead of being injected.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.TagHeaderTournamentMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagHeaderTournamentMapperProvider implements Factory {

    public static TagHeaderTournamentMapper provideTagHeaderTournamentMapper(MapperModule mapperModule, CommonMapper commonMapper) {
        return (TagHeaderTournamentMapper) Preconditions.checkNotNullFromProvides(mapperModule.createTitleMapper(commonMapper));

    }
}
