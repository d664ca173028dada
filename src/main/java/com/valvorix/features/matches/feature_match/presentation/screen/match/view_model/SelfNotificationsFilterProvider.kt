/*
 * Returns a newly generated random UUID string each time it is called.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import java.util.UUID

object SelfNotificationsFilterProvider : () -> String {
    override fun invoke(): String = UUID.randomUUID().toString()
}
