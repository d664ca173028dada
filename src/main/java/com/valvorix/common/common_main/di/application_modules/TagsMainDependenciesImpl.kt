/*
 * Supplies the tag page feature with what it reads from the shared graphs, plus two providers
 * passed in directly. The network source, settings, dispatchers, event mediator and screens
 * counter are read again from their graphs on every call. The navigator and the two providers are
 * the instances given to the constructor. The page feature uses the pages provider to build its
 * tabs and the header screen provider to choose a header fragment.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsHeaderScreenProvider
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainPagesProvider

/**
 * What a tag's page takes: the tag's source, settings and navigation, and from the application,
 * which knows the tab and header screens, the pages and the header.
 */
class TagsMainDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph,
    private val appNavigator: AppNavigator,
    private val pagesProvider: TagsMainPagesProvider,
    private val headerScreenProvider: TagsHeaderScreenProvider,
) : TagsMainDependencies {

    override fun getNetworkSource(): TagInformationNetworkSource = networkCoreApi.provideTagInformationNetworkSource()

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    override fun getUserSettings(): UserDataLocalSource = settingsCoreApi.userSettings

    override fun getCoroutines(): DispatcherProvider = commonUtilsApi.dispatcherProvider

    override fun getNavigation(): AppNavigator = appNavigator

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator

    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter

    /**
     * Returned as given, so whoever builds this class decides which implementation, and so which
     * tabs, the page gets.
     */
    override fun getPagesProvider(): TagsMainPagesProvider = pagesProvider

    override fun getHeaderScreenProvider(): TagsHeaderScreenProvider = headerScreenProvider
}
