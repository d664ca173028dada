/*
 * What the admin module takes from its host: the admin network source and the ResultHandler that
 * each networked admin interactor wraps its request in.
 */
package com.valvorix.common.common_bl.admin.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.AdminNetworkSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface AdminDependencies extends ComponentDependencies {
    AdminNetworkSource getAdminNetworkSource();

    ResultHandler getResultHandler();
}
