/*
 * Dagger factory that produces a RemoteConfigSource by calling provideRemoteConfigSource on the
 * module it holds, through get() or the static provide method.
 */
package com.valvorix.core.core_remote_settings.di;

import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides RemoteConfigSource from RemoteSettingsModule.provideRemoteConfigSource.
 */
public final class RemoteConfigSourceFactory implements Factory<RemoteConfigSource> {
    private final RemoteSettingsModule module;

    public RemoteConfigSourceFactory(RemoteSettingsModule module) {
        this.module = module;
    }

    public static RemoteConfigSourceFactory create(RemoteSettingsModule module) {
        return new RemoteConfigSourceFactory(module);
    }

    public static RemoteConfigSource provideRemoteConfigSource(RemoteSettingsModule module) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null;
        // otherwise each call gives a new RemoteConfigSourceImpl, because the module builds one
        // per call and nothing here caches it.
        return Preconditions.checkNotNullFromProvides(module.provideRemoteConfigSource());
    }

    @Override
    public RemoteConfigSource get() {
        return provideRemoteConfigSource(module);
    }
}
