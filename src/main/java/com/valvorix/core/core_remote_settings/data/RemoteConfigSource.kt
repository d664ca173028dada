/*
 * Defines how a RemoteSettingsModel is obtained; all seven suspend methods share that one return
 * type, and nothing here tells them apart, so RemoteConfigSourceImpl answers them all alike.
 */
package com.valvorix.core.core_remote_settings.data

import com.valvorix.core.core_remote_settings.domain.models.RemoteSettingsModel

/**
 * The settings the server side can change without an app update: ads, paywall and onboarding.
 */
interface RemoteConfigSource {

    suspend fun getConfig(): RemoteSettingsModel

    suspend fun getSettings(): RemoteSettingsModel

    suspend fun getRemoteSettings(): RemoteSettingsModel

    suspend fun getRemoteAdsConfig(): RemoteSettingsModel

    suspend fun fetchRemoteConfig(): RemoteSettingsModel

    suspend fun fetchRemoteSettings(): RemoteSettingsModel

    suspend fun fetchSettings(): RemoteSettingsModel
}
