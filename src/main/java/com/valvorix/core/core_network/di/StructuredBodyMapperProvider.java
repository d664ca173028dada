/*
 * Gets a StructuredBodyMapper from MapperModule.createStructuredBodyMapper, a call with no inputs,
 * and throws NullPointerException through Dagger's Preconditions when the module returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.StructuredBodyMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StructuredBodyMapperProvider implements Factory {

    public static StructuredBodyMapper provideStructuredBodyMapper(MapperModule mapperModule) {
        return (StructuredBodyMapper) Preconditions.checkNotNullFromProvides(mapperModule.createStructuredBodyMapper());

    }
}
