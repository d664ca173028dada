package com.valvorix.common.common_bl.subscriptions.domain;

import kotlin.coroutines.Continuation;

public interface GetSubscriptionPlanVariantInteractor {
    /**
     * Suspend function: returns the result or the coroutine suspension marker.
     */
    Object refresh(Continuation continuation);
}
