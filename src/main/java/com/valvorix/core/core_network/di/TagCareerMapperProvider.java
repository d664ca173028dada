/*
 * Builds a TagCareerMapper by passing a CommonMapper and a DateUtils to
 * MapperModule.createPostDateMapper. DateUtils is also one of the types NetworkDependencies
 * requires from outside, and a null result throws through Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.common.common_utils.date.DateUtils;
import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.TagCareerMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagCareerMapperProvider implements Factory {

    public static TagCareerMapper provideTagCareerMapper(MapperModule mapperModule, CommonMapper commonMapper, DateUtils dateUtils) {
        return (TagCareerMapper) Preconditions.checkNotNullFromProvides(mapperModule.createPostDateMapper(commonMapper, dateUtils));

    }
}
