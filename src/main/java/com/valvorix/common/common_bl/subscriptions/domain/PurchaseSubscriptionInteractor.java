package com.valvorix.common.common_bl.subscriptions.domain;

import kotlin.coroutines.Continuation;

public interface PurchaseSubscriptionInteractor {
    /**
     * Suspend lookup by id: returns the result or the suspension marker.
     */
    Object findById(String id, Continuation continuation);
}
