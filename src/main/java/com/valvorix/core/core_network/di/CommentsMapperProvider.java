/*
 * Builds a CommentsMapper by passing a CommonMapper to MapperModule.createCommentsMapper. This
 * mapper is one input of CommentsDataMapperProvider, and a null result throws through
 * Preconditions instead of being passed on.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommentsMapper;
import com.valvorix.core.core_network.mapper.CommonMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CommentsMapperProvider implements Factory {

    public static CommentsMapper provideCommentsMapper(MapperModule mapperModule, CommonMapper commonMapper) {
        return (CommentsMapper) Preconditions.checkNotNullFromProvides(mapperModule.createCommentsMapper(commonMapper));

    }
}
