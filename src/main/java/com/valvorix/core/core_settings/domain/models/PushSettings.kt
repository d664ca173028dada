package com.valvorix.core.core_settings.domain.models

/**
 * The push token and the notification topics the user chose.
 */
class PushSettings(
    val pushToken: String,
    val notificationTopNews: Boolean,
    val notificationLiveScores: Boolean,
    val notificationLineUps: Boolean
)
