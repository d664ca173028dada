/*
 * Binds the page-sharing feature for Dagger. PageRepositoryImpl, built from the result handler,
 * settings and page network source, serves as PageShareLinkUseCase, and PageInteractorImpl wraps
 * it as GetPageShareLinkInteractor.
 */
package com.valvorix.common.common_bl.page.di

import com.valvorix.common.common_bl.page.data.PageInteractorImpl
import com.valvorix.common.common_bl.page.data.PageRepositoryImpl
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkUseCase
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PageNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class PageModule {
    @Provides
    fun providePageInteractor(
        repository: PageShareLinkUseCase,
    ): GetPageShareLinkInteractor {
        return PageInteractorImpl(repository)
    }

    /**
     * Arguments follow PageRepositoryImpl's constructor order, which differs from
     * NewsRepositoryImpl's; because all three have distinct types, a swap fails to compile instead
     * of misbehaving.
     */
    @Provides
    fun providePageRepository(
        resultHandler: ResultHandler,
        settingsLocalSource: MainSettingsDataSource,
        pageNetworkSource: PageNetworkSource,
    ): PageShareLinkUseCase {
        return PageRepositoryImpl(
            resultHandler,
            settingsLocalSource,
            pageNetworkSource,
        )
    }
}
