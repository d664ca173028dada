package com.valvorix.common.common_models.domain.ads

/**
 * What an ad is asked for: the section and page it is shown on and its targeting keywords.
 */
data class AdRequest(
    val sectionType: AdSectionType? = null,
    val pageType: AdPageType? = null,
    val wtCategory: String? = null,
    val sportName: String? = null,
)
