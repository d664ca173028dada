package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

/**
 * Stands for the whole screen while its first load runs; fullScreen tells whether it fills the page.
 */
data class LoadingRenderItem(val fullScreen: Boolean)
