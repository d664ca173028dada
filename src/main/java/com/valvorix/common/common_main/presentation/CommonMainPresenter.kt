package com.valvorix.common.common_main.presentation

import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * The main fragment's presenter over the app's resources; the fragment holds it as presenter.
 */
class CommonMainPresenter(
    private val resourceManager: ResourceManager
)
