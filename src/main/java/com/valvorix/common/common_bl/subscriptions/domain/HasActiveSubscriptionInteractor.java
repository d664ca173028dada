/*
 * Java declaration of a suspending call: the caller passes a raw Continuation and must cast the
 * Object it gets back.
 */
package com.valvorix.common.common_bl.subscriptions.domain;

import kotlin.coroutines.Continuation;

public interface HasActiveSubscriptionInteractor {
    /**
     * Suspend function: returns the result or the suspension marker.
     */
    Object hasActiveSubscription(Continuation continuation);
}
