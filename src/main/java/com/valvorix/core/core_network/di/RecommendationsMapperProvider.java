/*
 * Builds a RecommendationsMapper by passing a TagMapper to MapperModule.createUsersTagsMapper.
 * Both the recommendations source factory and the search source factory take this mapper type, and
 * a null result throws through Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.RecommendationsMapper;
import com.valvorix.core.core_network.mapper.TagMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RecommendationsMapperProvider implements Factory {

    public static RecommendationsMapper provideRecommendationsMapper(MapperModule mapperModule, TagMapper tagMapper) {
        return (RecommendationsMapper) Preconditions.checkNotNullFromProvides(mapperModule.createUsersTagsMapper(tagMapper));

    }
}
