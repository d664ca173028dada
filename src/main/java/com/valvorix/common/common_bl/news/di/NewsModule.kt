/*
 * Wires the news feature for Dagger. NewsRepositoryImpl is built from the feed network source, the
 * main settings source and the result handler, and both interactors receive that repository. No
 * provider here carries a scope annotation, so each injection builds new objects.
 */
package com.valvorix.common.common_bl.news.di

import com.valvorix.common.common_bl.news.data.NewsRepositoryImpl
import com.valvorix.common.common_bl.news.domain.NewsDetailsInteractor
import com.valvorix.common.common_bl.news.domain.NewsInteractor
import com.valvorix.common.common_bl.news.domain.NewsRepository
import com.valvorix.common.common_bl.news.domain.impl.NewsDetailsInteractorImpl
import com.valvorix.common.common_bl.news.domain.impl.NewsInteractorImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class NewsModule {

    @Provides
    fun provideNewsInteractor(
        newsRepository: NewsRepository,
    ): NewsInteractor {
        return NewsInteractorImpl(newsRepository)
    }

    @Provides
    fun provideNewsDetailsInteractor(
        newsRepository: NewsRepository,
    ): NewsDetailsInteractor {
        return NewsDetailsInteractorImpl(newsRepository)
    }

    /**
     * This is the only NewsRepository binding shown, and both interactor providers above depend on
     * it, so Dagger calls it once for each interactor it builds.
     */
    @Provides
    fun provideNewsRepository(
        newsFeedNetworkSource: NewsFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): NewsRepository {
        return NewsRepositoryImpl(
            newsFeedNetworkSource,
            settingsLocalSource,
            resultHandler,
        )
    }
}
