/*
 * Gets a NetworkModelMapper from MapperModule.createUsersMapper, a call with no inputs, and throws
 * NullPointerException through Dagger's Preconditions if the module returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.NetworkModelMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NetworkModelMapperProvider implements Factory {

    public static NetworkModelMapper provideNetworkModelMapper(MapperModule mapperModule) {
        return (NetworkModelMapper) Preconditions.checkNotNullFromProvides(mapperModule.createUsersMapper());

    }
}
