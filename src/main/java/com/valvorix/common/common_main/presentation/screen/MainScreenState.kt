package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_models.domain.ads.CatfishAdModel

/**
 * The main activity's state: the catfish ad on show, and whether a catfish ad may be loaded, which
 * becomes true once the user has closed one.
 */
data class MainScreenState(
    val catfishAd: CatfishAdModel? = null,
    val sideEffectFlag: Boolean = false
)
