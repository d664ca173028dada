package com.valvorix.feature.feature_profile.presentation.screen.profile.main

import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * What the profile's main screen takes from outside its view model.
 */
class ProfileMainDependencies(
    val resourceManager: ResourceManager,
)
