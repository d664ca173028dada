/*
 * Implements getRemoteConfigSource by delegating to getRemoteSettings from RemoteSettingsGraph, so
 * it returns whatever that method supplies.
 */
package com.valvorix.core.core_remote_settings.di

import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

/**
 * The remote settings graph, reachable under both of its API names.
 */
abstract class RemoteSettingsHolder : RemoteSettingsGraph, RemoteSettingsCoreApi {

    override fun getRemoteConfigSource(): RemoteConfigSource = getRemoteSettings()
}
