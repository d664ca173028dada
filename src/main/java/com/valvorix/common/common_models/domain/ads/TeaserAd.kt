package com.valvorix.common.common_models.domain.ads

data class TeaserAd(
    val adUnitId: String,
    val url: String,
    val imageUrl: String,
    val backgroundColor: Int?,
    val textColor: Int?,
    val buttonText: String,
    val onClick: () -> Unit,
)
