/*
 * Builds a TableFiltersUIMapper from a ResourceManager through the module's
 * provideTableFiltersUIMapper, rejecting a null result. It is the input type that
 * TableStateMapperFactory needs.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableFiltersUiMapperFactory implements Factory {
    private final ClubMatchesModule module;
    /**
     * Raw provider whose value get() casts to ResourceManager; a provider of another type fails
     * there with ClassCastException.
     */
    private final Provider resourceManagerProvider;

    public TableFiltersUiMapperFactory(ClubMatchesModule clubMatchesModule, Provider resourceManagerProvider) {
        this.module = clubMatchesModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static TableFiltersUiMapperFactory create(ClubMatchesModule clubMatchesModule, Provider resourceManagerProvider) {
        return new TableFiltersUiMapperFactory(clubMatchesModule, resourceManagerProvider);
    }

    public static TableFiltersUIMapper provideTableFiltersUiMapper(ClubMatchesModule clubMatchesModule, ResourceManager resourceManager) {
        // checkNotNullFromProvides throws NullPointerException if the module yields null.
        return (TableFiltersUIMapper) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTableFiltersUIMapper(resourceManager));
    }

    @Override
    public TableFiltersUIMapper get() {
        // Calls the provider and the module anew on each call, with no caching here.
        return provideTableFiltersUiMapper(module, (ResourceManager) resourceManagerProvider.get());
    }
}
