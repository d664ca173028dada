/*
 * The section an ad request targets, used as AdRequest.sectionType.
 */
package com.valvorix.common.common_models.domain.ads

enum class AdSectionType {
    STAT,
    TAGS
}
