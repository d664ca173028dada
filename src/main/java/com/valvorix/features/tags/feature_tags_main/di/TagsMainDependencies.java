package com.valvorix.features.tags.feature_tags_main.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository;
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsHeaderScreenProvider;
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainPagesProvider;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * What the tags main component takes from the host, looked up by this class in the application's
 * dependencies map. The header and the tab pages come from the host, which knows every tag feature.
 */
public interface TagsMainDependencies extends ComponentDependencies {
    TagsMainRepository getTagsMainRepository();

    MainSettingsDataSource getMainSettings();

    DispatcherProvider getCoroutines();

    AppNavigator getNavigation();

    EventMediator getEventMediator();

    UserDataLocalSource getUserDataLocalSource();

    ScreensCounter getScreensCounter();

    TagsHeaderScreenProvider getTagsHeaderScreenProvider();

    TagsMainPagesProvider getTagsMainPagesProvider();
}
