/*
 * Builds a UserMapper by passing a CountryListMapper to MapperModule.createTeamCountryMapper. The
 * result is the type ProfileNetworkSourceProvider takes, and a null return throws through
 * Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CountryListMapper;
import com.valvorix.core.core_network.mapper.UserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UserMapperProvider implements Factory {

    public static UserMapper provideUserMapper(MapperModule mapperModule, CountryListMapper countryListMapper) {
        return (UserMapper) Preconditions.checkNotNullFromProvides(mapperModule.createTeamCountryMapper(countryListMapper));

    }
}
