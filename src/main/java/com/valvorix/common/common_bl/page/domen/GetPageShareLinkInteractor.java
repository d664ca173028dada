/*
 * Share entry point for a PageShareLinkIntent, in the Kotlin suspend-function shape as seen from
 * Java.
 */
package com.valvorix.common.common_bl.page.domen;

import com.valvorix.core.core_network.models.PageShareLinkIntent;

import kotlin.coroutines.Continuation;

public interface GetPageShareLinkInteractor {

    Object share(PageShareLinkIntent intent, Continuation continuation);
}
