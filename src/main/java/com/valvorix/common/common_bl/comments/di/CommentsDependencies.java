/*
 * Supplies the comments network source and result handler. CommentsComponent passes both, in that
 * order, to each CommentsInteractorImpl.
 */
package com.valvorix.common.common_bl.comments.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.CommentsNetworkSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface CommentsDependencies extends ComponentDependencies {
    CommentsNetworkSource getCommentsNetworkSource();

    ResultHandler getResultHandler();
}
