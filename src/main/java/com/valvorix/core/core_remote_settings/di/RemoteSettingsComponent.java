package com.valvorix.core.core_remote_settings.di;

import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Dagger-style component that builds the remote settings graph with no external dependencies.
 */
public abstract class RemoteSettingsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RemoteSettingsModule dependencies;

    private Builder() {
    }

    public RemoteSettingsHolder build() {
      // The module has no required inputs, so a default instance is created when none was
      // supplied.
      if (this.dependencies == null) {
        this.dependencies = new RemoteSettingsModule();
      }
      return new RemoteSettingsComponentImpl(this.dependencies);
    }
  }

  /**
   * One instance of this class is one graph; each build() call yields a separate one.
   */
  private static final class RemoteSettingsComponentImpl extends RemoteSettingsHolder {
    private final RemoteSettingsComponentImpl componentImpl = this;
    private Provider remoteSettingsProvider;

    @Override
    public RemoteConfigSource getRemoteSettings() {
      // The provider is wrapped by DoubleCheck, so every call returns the same cached RemoteConfigSource
      // for this component.
      return (RemoteConfigSource) this.remoteSettingsProvider.get();
    }

    private RemoteSettingsComponentImpl(RemoteSettingsModule remoteSettingsModule) {
      initialize(remoteSettingsModule);
    }

    private void initialize(RemoteSettingsModule remoteSettingsModule) {
      // Wrapping with DoubleCheck makes the factory's result a per-component singleton instead of a new
      // object per get().
      this.remoteSettingsProvider = DoubleCheck.provider(RemoteConfigSourceFactory.create(remoteSettingsModule));
    }
  }
}
