/*
 * Suspend-style contract for fetching ad settings per placement key and reading the ads delay.
 */
package com.valvorix.core.core_ads.domain;

import kotlin.coroutines.Continuation;

public interface AdsSettingsRepository {

    Object fetchAdsSettings(String placementKey, Continuation continuation);

    Object getAdsDelay(Continuation continuation);
}
