/*
 * Lists what the transfers component needs from the host: the transfers network source, main
 * settings and the result handler. The component null-checks each one before use.
 */
package com.valvorix.common.common_bl.transfers.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.TransfersNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface TransfersDependencies extends ComponentDependencies {
    TransfersNetworkSource getTransfersNetworkSource();

    MainSettingsDataSource getMainSettings();

    ResultHandler getResultHandler();
}
