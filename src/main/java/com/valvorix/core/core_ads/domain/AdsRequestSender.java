/*
 * Suspend-style contract that sends one ad request for a placement key and bucket size.
 */
package com.valvorix.core.core_ads.domain;

import kotlin.coroutines.Continuation;

public interface AdsRequestSender {

    Object sendAdRequest(
            String placementKey,
            String bucketSize,
            Continuation continuation
    );
}
