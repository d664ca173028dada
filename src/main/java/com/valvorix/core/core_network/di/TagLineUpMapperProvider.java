/*
 * Builds a TagLineUpMapper by passing a CommonMapper and a CountryListMapper to
 * MapperModule.createTeamCountryStatisticsMapper. Both inputs must already exist, and the country
 * mapper is the same type UserMapperProvider needs. A null result throws through Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.CountryListMapper;
import com.valvorix.core.core_network.mapper.TagLineUpMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagLineUpMapperProvider implements Factory {

    public static TagLineUpMapper provideTagLineUpMapper(MapperModule mapperModule, CommonMapper commonMapper, CountryListMapper countryListMapper) {
        return (TagLineUpMapper) Preconditions.checkNotNullFromProvides(mapperModule.createTeamCountryStatisticsMapper(commonMapper, countryListMapper));

    }
}
