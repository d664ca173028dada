/*
 * Supplies the chats network source and result handler. ChatsComponentImpl reads both again for
 * every repository it builds.
 */
package com.valvorix.common.common_bl.chats.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ChatsNetworkSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface ChatsDependencies extends ComponentDependencies {
    ChatsNetworkSource getChatsNetworkSource();

    ResultHandler getResultHandler();
}
