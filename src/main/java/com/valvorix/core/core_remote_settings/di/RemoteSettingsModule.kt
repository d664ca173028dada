/*
 * Dagger module that binds RemoteConfigSource to RemoteConfigSourceImpl; with no scope annotation
 * here, each provision builds a fresh instance.
 */
package com.valvorix.core.core_remote_settings.di

import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.data.RemoteConfigSourceImpl
import dagger.Module
import dagger.Provides

@Module
class RemoteSettingsModule {

    @Provides
    fun provideRemoteConfigSource(): RemoteConfigSource = RemoteConfigSourceImpl()
}
