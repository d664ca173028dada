/*
 * Ignores the load error and calls the view model's goToMainFrom instead.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

internal suspend fun LoadDataErrorBlock(
    viewModel: OnboardingViewModel,
    throwable: Throwable,
) = viewModel.goToMainFrom()
