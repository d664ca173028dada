package com.valvorix.core.core_ads.domain;

import com.valvorix.common.common_models.domain.ContentItem;
import com.valvorix.common.common_models.domain.ads.AdRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Mostly suspend-style methods; only isAdsEnabled, isAdPosition, getAdsCounter, getAdItemState and
 * clearCache run synchronously.
 */
public interface AdsRepository {

    Object fetchAdsSettings(Continuation continuation);

    boolean isAdsEnabled();

    Object startAdsTimer(Continuation continuation);

    Object stopAdsTimer(Continuation continuation);

    Object pauseAds(Continuation continuation);

    Object resumeAds(Continuation continuation);

    Object updateAdsTimer(Continuation continuation);

    Object getAdsDelay(Continuation continuation);

    /**
     * Synchronous check, so callers can use it while binding list positions.
     */
    boolean isAdPosition(int position);

    Object loadAdsConfig(Continuation continuation);

    Object refreshAds(Continuation continuation);

    Object clearAdsState(Continuation continuation);

    Object loadAdsCache(Continuation continuation);

    Object saveAd(AdRequest adRequest, Continuation continuation);

    Object fetchAdsStatus(Continuation continuation);

    ContentItem getAdsCounter();

    Object resetAdsCounter(Continuation continuation);

    ContentItem getAdItemState(AdRequest adRequest);

    /**
     * Synchronous, unlike clearAdsState, which suspends.
     */
    void clearCache();

    /**
     * firstPosition and interval define where ads are placed in items.
     */
    Object insertAdsIntoList(int firstPosition, int interval, List items, AdRequest adRequest, Continuation continuation);

    Object insertAdAt(int position, List items, AdRequest adRequest, Continuation continuation);

    Object replaceAdAt(int position, List items, AdRequest adRequest, Continuation continuation);
}
