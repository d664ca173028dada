/*
 * On a modal purchase error, calls skipPageFrom without tracking anything.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

internal suspend fun ModalProductPurchaseErrorBlock(
    viewModel: OnboardingViewModel,
    throwable: Throwable,
) = viewModel.skipPageFrom()
