/*
 * Fetches a share link for a PageShareLinkIntent as a Kotlin suspend call, with an
 * OperationResult<String> as its result.
 */
package com.valvorix.common.common_bl.page.domen;

import com.valvorix.common.common_models.domain.OperationResult;
import com.valvorix.core.core_network.models.PageShareLinkIntent;

import kotlin.coroutines.Continuation;

public interface PageShareLinkUseCase {

    Object getPageShareLink(PageShareLinkIntent intent, Continuation<? super OperationResult<String>> continuation);
}
