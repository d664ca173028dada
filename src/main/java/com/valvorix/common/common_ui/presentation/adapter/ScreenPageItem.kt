package com.valvorix.common.common_ui.presentation.adapter

import androidx.fragment.app.Fragment

/**
 * One page of a ScreenPagerAdapter: its position number, tab title and fragment.
 */
data class ScreenPageItem(
    val num: Int,
    val title: String,
    val fragment: Fragment,
)
