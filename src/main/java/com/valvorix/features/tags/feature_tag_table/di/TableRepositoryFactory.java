/*
 * Dagger factory for the table feature's TableRepository: get reads a season network source, a
 * table network source, main settings and a result handler from four providers and has the module
 * build the repository from them, failing with NullPointerException if the module returns null.
 * Nothing is cached between calls.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TableNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.features.tags.feature_tag_table.domain.repository.TableRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableRepositoryFactory implements Factory {
    private final FeatureTagTableModule module;

    private final Provider networkSourceProvider;

    private final Provider remoteSourceProvider;

    private final Provider resultHandlerProvider;

    private final Provider settingsProvider;

    /**
     * Parameter order is season source, table source, settings, result handler, unlike the field
     * order; the providers are raw, so passing them swapped compiles and fails only in get with
     * ClassCastException.
     */
    public TableRepositoryFactory(FeatureTagTableModule featureTagTableModule, Provider networkSourceProvider, Provider remoteSourceProvider, Provider settingsProvider, Provider resultHandlerProvider) {
        this.module = featureTagTableModule;
        this.networkSourceProvider = networkSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.settingsProvider = settingsProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static TableRepositoryFactory create(FeatureTagTableModule featureTagTableModule, Provider networkSourceProvider, Provider remoteSourceProvider, Provider settingsProvider, Provider resultHandlerProvider) {
        return new TableRepositoryFactory(featureTagTableModule, networkSourceProvider, remoteSourceProvider, settingsProvider, resultHandlerProvider);
    }

    /**
     * Takes the inputs in the same order the module's provide method does.
     */
    public static TableRepository provideTableRepository(FeatureTagTableModule featureTagTableModule, SeasonNetworkSource seasonNetworkSource, TableNetworkSource tableNetworkSource, MainSettingsDataSource mainSettingsDataSource, ResultHandler resultHandler) {
        return (TableRepository) Preconditions.checkNotNullFromProvides(featureTagTableModule.provideTableRepository(seasonNetworkSource, tableNetworkSource, mainSettingsDataSource, resultHandler));
    }

    @Override
    public TableRepository get() {
        // Casts each provider's value to the type its position expects; all four providers are
        // read on every call.
        return provideTableRepository(this.module, (SeasonNetworkSource) this.networkSourceProvider.get(), (TableNetworkSource) this.remoteSourceProvider.get(), (MainSettingsDataSource) this.settingsProvider.get(), (ResultHandler) this.resultHandlerProvider.get());
    }
}
