/*
 * Builds a CommentsDataMapper from a CommonMapper and a CommentsMapper through
 * MapperModule.createCommentsListMapper. Both mappers come from the caller and must be built
 * beforehand. CommentsMapper is itself built from a CommonMapper, so the common mapper comes first
 * in that chain. A null result throws through Dagger's Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommentsDataMapper;
import com.valvorix.core.core_network.mapper.CommentsMapper;
import com.valvorix.core.core_network.mapper.CommonMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CommentsDataMapperProvider implements Factory {

    public static CommentsDataMapper provideCommentsDataMapper(MapperModule mapperModule, CommonMapper commonMapper, CommentsMapper commentsMapper) {
        return (CommentsDataMapper) Preconditions.checkNotNullFromProvides(mapperModule.createCommentsListMapper(commonMapper, commentsMapper));

    }
}
