/*
 * Suspend-style contract that fetches an ads configuration for a placement key and bucket size.
 */
package com.valvorix.core.core_ads.domain;

import kotlin.coroutines.Continuation;

public interface AdsDataSource {

    Object fetchAdsConfig(
            String placementKey,
            String bucketSize,
            Continuation continuation
    );
}
