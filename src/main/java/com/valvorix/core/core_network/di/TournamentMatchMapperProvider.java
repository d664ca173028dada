/*
 * Builds a TournamentMatchMapper by passing a CommonMapper to MapperModule.createLinkMapper. The
 * CommonMapper must exist first, and a null return throws NullPointerException through Dagger's
 * Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.TournamentMatchMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentMatchMapperProvider implements Factory {

    public static TournamentMatchMapper provideTournamentMatchMapper(MapperModule mapperModule, CommonMapper commonMapper) {
        return (TournamentMatchMapper) Preconditions.checkNotNullFromProvides(mapperModule.createLinkMapper(commonMapper));

    }
}
