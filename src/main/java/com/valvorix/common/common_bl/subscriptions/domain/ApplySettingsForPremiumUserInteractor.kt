/*
 * Declares a suspending per-user action that returns Kotlin's standard Result of Unit.
 */
package com.valvorix.common.common_bl.subscriptions.domain

interface ApplySettingsForPremiumUserInteractor {

    suspend fun execute(userId: String): Result<Unit>
}
