/*
 * Interface through which other code obtains the RemoteConfigSource.
 */
package com.valvorix.core.core_remote_settings.di

import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

interface RemoteSettingsCoreApi {
    fun getRemoteConfigSource(): RemoteConfigSource
}
