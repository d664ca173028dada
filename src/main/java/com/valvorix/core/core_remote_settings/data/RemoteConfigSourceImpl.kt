/*
 * Implements RemoteConfigSource without any I/O: each method returns at once without suspending,
 * so a caller never sees a network failure from it.
 */
package com.valvorix.core.core_remote_settings.data

import com.valvorix.core.core_remote_settings.domain.models.RemoteSettingsModel

/**
 * No remote config service is part of this build, so every read gives the in-app defaults of
 * [RemoteSettingsModel].
 */
class RemoteConfigSourceImpl : RemoteConfigSource {

    /**
     * Built once per instance and returned by every method, so all seven calls on one instance
     * give the same object.
     */
    private val settings = RemoteSettingsModel()

    override suspend fun getConfig(): RemoteSettingsModel = settings

    override suspend fun getSettings(): RemoteSettingsModel = settings

    override suspend fun getRemoteSettings(): RemoteSettingsModel = settings

    override suspend fun getRemoteAdsConfig(): RemoteSettingsModel = settings

    override suspend fun fetchRemoteConfig(): RemoteSettingsModel = settings

    override suspend fun fetchRemoteSettings(): RemoteSettingsModel = settings

    override suspend fun fetchSettings(): RemoteSettingsModel = settings
}
