/*
 * Supplies CommonMapper, which many other mapper factories here take as input, by calling
 * MapperModule.createCommonMapper with no arguments. create wraps a module in a factory whose
 * get() forwards to the static provideCommonMapper. As a result each get() calls the module again,
 * and a null result throws through Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonMapperProvider implements Factory {

    private final MapperModule component;

    public CommonMapperProvider(MapperModule component) {
        this.component = component;
    }

    public static CommonMapper provideCommonMapper(MapperModule component) {
        return (CommonMapper) Preconditions.checkNotNullFromProvides(component.createCommonMapper());

    }

    public static CommonMapperProvider create(MapperModule component) {
        return new CommonMapperProvider(component);
    }

    @Override
    public CommonMapper get() {
        return provideCommonMapper(component);
    }
}
