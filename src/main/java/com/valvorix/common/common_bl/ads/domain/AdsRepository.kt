package com.valvorix.common.common_bl.ads.domain

/**
 * The ads that the main screen reads from the business layer: the catfish ad.
 */
interface AdsRepository : GetCatfishAdInteractor
