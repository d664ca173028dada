package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

/**
 * Load progress of the first page and of the pages before and after it.
 */
data class LoadingState(
    val initialLoadUIStateType: LoadUIStateType = LoadUIStateType.NONE,
    val prevLoadUIStateType: LoadUIStateType = LoadUIStateType.NONE,
    val nextLoadUIStateType: LoadUIStateType = LoadUIStateType.NONE,
)
