/*
 * Builds a PlayerStatsMapper by passing a CommonMapper to MapperModule.createMediaMapper. The
 * CommonMapper must be built first, and a null result throws through Dagger's Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.PlayerStatsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerStatsMapperProvider implements Factory {

    public static PlayerStatsMapper providePlayerStatsMapper(MapperModule mapperModule, CommonMapper commonMapper) {
        return (PlayerStatsMapper) Preconditions.checkNotNullFromProvides(mapperModule.createMediaMapper(commonMapper));

    }
}
