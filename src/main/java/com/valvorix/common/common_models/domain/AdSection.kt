package com.valvorix.common.common_models.domain

import com.valvorix.common.common_models.domain.ads.NativeAdModel

/**
 * The native ad of a tag page section.
 */
typealias AdSection = NativeAdModel
