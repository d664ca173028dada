/*
 * Declares what the discussions component must get from outside: the discussions network source
 * and the ResultHandler that wraps its calls.
 */
package com.valvorix.common.common_bl.discussions.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.DiscussionsNetworkSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface DiscussionsDependencies extends ComponentDependencies {
    DiscussionsNetworkSource getDiscussionsNetworkSource();

    ResultHandler getResultHandler();
}
