package com.valvorix.features.content.feature_content_poll.presentation.screen

/**
 * Used as the failure branch for adding reactions.
 */
internal class AddReactionsErrorHandler
{
    // Errors while adding a reaction are ignored.
    suspend operator fun invoke(e: Throwable) {
    }
}
