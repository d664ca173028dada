package com.valvorix.core.core_ads.domain;

import kotlin.coroutines.Continuation;

public interface AdsManager {

    /**
     * Suspend-style call: the result is delivered through the continuation.
     */
    Object loadAds(Continuation continuation);
}
