package com.valvorix.common.common_models.domain.app_initialize

import java.util.Locale

/**
 * What the app reads from its settings at start: server, tokens, device, language and switches.
 */
data class AppInitialData(
    val baseUrl: String,
    val accessToken: String,
    val refreshToken: String,
    val apiHost: String,
    val apiVersion: String,
    val deviceId: String,
    val userId: String,
    val locale: Locale,
    val language: String,
    val isAnalyticsEnabled: Boolean,
    val isNotificationsEnabled: Boolean,
    val isCrashReportingEnabled: Boolean,
    val isSslPinningEnabled: Boolean,
    val isDebugModeEnabled: Boolean,
    val connectTimeout: Long,
    val readTimeout: Long,
    val userAgent: String,
    val isOnboardingShown: Boolean,
    val appVersion: String,
)
