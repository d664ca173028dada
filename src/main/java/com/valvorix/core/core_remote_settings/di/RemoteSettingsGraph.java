/*
 * Interface with a single accessor that hands out a RemoteConfigSource.
 */
package com.valvorix.core.core_remote_settings.di;

import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;

public interface RemoteSettingsGraph {
  RemoteConfigSource getRemoteSettings();
}
