/*
 * Supplies the result handler and the core ads repository, which AdsComponentImpl reads afresh for
 * each object it builds.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.module_injector.ComponentDependencies;

public interface AdsDependencies extends ComponentDependencies {
    ResultHandler getResultHandler();

    AdsRepository getAdsRepository();
}
