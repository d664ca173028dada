/*
 * Each call supplies a new random UUID string.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import java.util.UUID

internal object SelfNotificationsFilterUuidProvider : () -> String {
    override fun invoke(): String = UUID.randomUUID().toString()
}
