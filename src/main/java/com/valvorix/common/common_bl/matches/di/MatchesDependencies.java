/*
 * Lists what the matches component needs from outside: two match network sources, the main
 * settings source and the ResultHandler. Only the shared repository uses the tag tab source; the
 * short teaser interactor does not.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.MatchesNetworkSource;
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface MatchesDependencies extends ComponentDependencies {
    MatchesNetworkSource getMatchesNetworkSource();

    MainSettingsDataSource getMainSettings();

    ResultHandler getResultHandler();

    TagTabMatchesNetworkSource getTagTabMatchesNetworkSource();
}
