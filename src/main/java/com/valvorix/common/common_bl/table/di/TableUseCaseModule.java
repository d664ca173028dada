/*
 * A static factory step that asks TableModule.provideTableRepository for the TableRepository that
 * each TableComponentImpl accessor wraps in its interactor.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_bl.table.domen.TableRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TableNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TableUseCaseModule implements Factory {
    /**
     * Both network sources arrive by position, season source first, then the main settings and the
     * result handler. A null result from the module throws NullPointerException before any
     * interactor factory gets it.
     */
    public static TableRepository provideTableUseCase(TableModule tableModule, SeasonNetworkSource tableNetworkSource, TableNetworkSource teamTableNetworkSource, MainSettingsDataSource defaults, ResultHandler resultHandler) {
        return Preconditions.checkNotNullFromProvides(tableModule.provideTableRepository(tableNetworkSource, teamTableNetworkSource, defaults, resultHandler));
    }
}
