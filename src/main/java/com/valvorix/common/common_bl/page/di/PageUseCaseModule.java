/*
 * A static factory step that builds the PageShareLinkUseCase from the module and three inputs,
 * which PageComponentImpl passes in already null-checked.
 */
package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_bl.page.domen.PageShareLinkUseCase;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.PageNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PageUseCaseModule implements Factory {
    public static PageShareLinkUseCase provideUseCase(
            PageModule pageModule,
            ResultHandler resultHandler,
            MainSettingsDataSource mainSettings,
            PageNetworkSource pageNetworkSource
    ) {
        // The module method is providePageRepository, but its result is a PageShareLinkUseCase. A
        // null return throws NullPointerException here, so it never reaches the interactor.
        return Preconditions.checkNotNullFromProvides(pageModule.providePageRepository(
                resultHandler,
                mainSettings,
                pageNetworkSource
        ));
    }
}
