/*
 * Supplies the SportFilterMapper type that the sports, news feed and posts feed source factories
 * take as input, using MapperModule.createBlogsMapper. Like CommonMapperProvider, this class can
 * be instantiated: create stores the module, and each get() calls the static
 * provideSportFilterMapper, which throws through Preconditions on null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.SportFilterMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportFilterMapperProvider implements Factory {

    private final MapperModule component;

    public SportFilterMapperProvider(MapperModule component) {
        this.component = component;
    }

    public static SportFilterMapperProvider create(MapperModule component) {
        return new SportFilterMapperProvider(component);
    }

    public static SportFilterMapper provideSportFilterMapper(MapperModule component) {
        return (SportFilterMapper) Preconditions.checkNotNullFromProvides(component.createBlogsMapper());

    }

    @Override
    public SportFilterMapper get() {
        return provideSportFilterMapper(component);
    }
}
