package com.valvorix.common.common_bl.subscriptions.domain;

import kotlin.coroutines.Continuation;

public interface SubscriptionsRepository {
    /**
     * Suspend function: returns the loaded result or the suspension marker.
     */
    Object execute(Continuation continuation);
}
