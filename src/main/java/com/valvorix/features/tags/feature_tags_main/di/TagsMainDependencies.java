/*
 * The host implements this contract, and DaggerTagsMainComponent reads each getter through a
 * provider. None of the getters may return null; if one does, the component throws
 * NullPointerException when that binding is used.
 */
package com.valvorix.features.tags.feature_tags_main.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.TagInformationNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsHeaderScreenProvider;
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainPagesProvider;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * What the tags main feature takes from the host, looked up by this class in the application's
 * dependencies map. The host, which knows the tab and header features, builds the pages and the
 * header.
 */
public interface TagsMainDependencies extends ComponentDependencies {
    /**
     * This and getResultHandler are read only when the component first builds its repository,
     * which happens once per component.
     */
    TagInformationNetworkSource getNetworkSource();

    ResultHandler getResultHandler();

    /**
     * getMainSettings and getCoroutines are read again for every interactor the view model factory
     * builds.
     */
    MainSettingsDataSource getMainSettings();

    UserDataLocalSource getUserSettings();

    DispatcherProvider getCoroutines();

    AppNavigator getNavigation();

    EventMediator getEventMediator();

    /**
     * Read lazily, on the fragment's first get() of the Lazy passed through setRouterProvider.
     */
    ScreensCounter getScreensCounter();

    TagsMainPagesProvider getPagesProvider();

    TagsHeaderScreenProvider getHeaderScreenProvider();
}
