/*
 * Plain factories for the feature's own classes. The module adds no scope, so each call returns a
 * new object, and any sharing is decided by the component that calls it.
 */
package com.valvorix.features.tags.feature_tags_main.di

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tags_main.data.repository.TagsMainRepositoryImpl
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractorImpl
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabUiMapper
import com.valvorix.features.tags.feature_tags_main.presentation.view_control.ToolbarScrollBinder
import dagger.Module
import dagger.Provides

@Module
internal class TagsMainModule {

    /**
     * Called once per component because DaggerTagsMainComponent wraps it in DoubleCheck; calling
     * it directly yields an unshared repository with an empty cache.
     */
    @Provides
    fun provideRepository(
        resultHandler: ResultHandler,
        networkSource: TagInformationNetworkSource,
    ): TagsMainRepository = TagsMainRepositoryImpl(resultHandler, networkSource)

    /**
     * The repository argument is the component's shared one, so every interactor sees the same
     * loaded tags.
     */
    @Provides
    fun provideInteractor(
        repository: TagsMainRepository,
        mainSettings: MainSettingsDataSource,
        dispatcherProvider: DispatcherProvider,
    ): TagsMainInteractor = TagsMainInteractorImpl(repository, mainSettings, dispatcherProvider)

    @Provides
    fun provideTabUiMapper(): TagsTabUiMapper = TagsTabUiMapper()

    /**
     * Each injected fragment gets its own binder through a Lazy.
     */
    @Provides
    fun provideToolbarScrollBinder(): ToolbarScrollBinder = ToolbarScrollBinder()
}
