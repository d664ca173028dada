/*
 * The table graph takes four outside inputs. Getter names and types cross over:
 * getTableNetworkSource returns a SeasonNetworkSource, and getTeamTableNetworkSource returns a
 * TableNetworkSource, so choose by type.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TableNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface TableDependencies extends ComponentDependencies {
    SeasonNetworkSource getTableNetworkSource();

    TableNetworkSource getTeamTableNetworkSource();

    ResultHandler getResultHandler();

    MainSettingsDataSource getMainSettings();
}
