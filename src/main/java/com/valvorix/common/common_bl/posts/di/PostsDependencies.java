/*
 * The posts graph needs four outside objects. PostsComponentImpl reads all of them on every
 * repository request, and a null from any getter throws NullPointerException there.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface PostsDependencies extends ComponentDependencies {
    PostsFeedNetworkSource getPostsNetworkSource();

    ResultHandler getResultHandler();

    MainSettingsDataSource getMainSettings();

    UserDataLocalSource getUserSettings();
}
