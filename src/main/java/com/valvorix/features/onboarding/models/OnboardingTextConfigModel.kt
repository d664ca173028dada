package com.valvorix.features.onboarding.models

import kotlinx.serialization.Serializable

/**
 * The onboarding screens' texts, decoded from the remote setting's JSON.
 */
@Serializable
class OnboardingTextConfigModel
