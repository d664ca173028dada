/*
 * Builds the settings object graph. The Builder takes a required CoreSettingsDependencies and
 * creates the component, which wires its providers once in initialize(). The Context,
 * LanguageRepository and CoroutineScopeProvider come from the dependencies through small Provider
 * adapters that read them on each get(). Storage and the four settings sources are wrapped in
 * DoubleCheck, so each is created on first request and then cached for that component. All four
 * sources share the one storage provider, and saved sports also reads main settings and the
 * mapper. setDependencies must be called before build().
 */
package com.valvorix.core.core_settings.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider;
import com.valvorix.common.common_utils.language.LanguageRepository;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class CoreSettingsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required; build() throws while this is still null.
     */
    private CoreSettingsDependencies dependencies;
    /**
     * Only build() assigns this, creating a default SettingsCoreModule when none is set.
     */
    private SettingsCoreModule module;

    private Builder() {
    }

    public Builder setDependencies(CoreSettingsDependencies dependencies) {
      // checkNotNull rejects null here, so a missing dependency fails at the setter rather than later.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public SettingsCoreHolder build() {
      // Repeated build() calls on one Builder reuse this module but still return a new component
      // each time.
      if (this.module == null) {
        this.module = new SettingsCoreModule();
      }
      // Throws when setDependencies was never called, before any provider is wired.
      Preconditions.checkBuilderRequirement(this.dependencies, CoreSettingsDependencies.class);
      // Each component has its own DoubleCheck caches, so two built components hold separate
      // settings sources and separate storage.
      return new CoreSettingsComponentImpl(this.module, this.dependencies);
    }
  }

  private static final class CoreSettingsComponentImpl extends SettingsCoreHolder {
    /**
     * All providers below are raw and set once by initialize(), which is why the getters cast
     * their results.
     */
    private Provider contextProvider;
    private final CoreSettingsComponentImpl componentImpl = this;
    private Provider coroutineDispatcherProvider;
    private Provider languageProvider;
    private Provider localSettingsStorageProvider;
    private Provider mainSettingsProvider;
    private Provider networkSettingsProvider;
    private Provider savedSportsProvider;
    /**
     * Holds the mapper factory without DoubleCheck, so this component does not cache the mapper.
     */
    private Provider settingsStoreProvider;
    private Provider userSettingsProvider;

    @Override
    public SavedSportsLocalSource getSavedSports() {
      return (SavedSportsLocalSource) this.savedSportsProvider.get();
    }

    @Override
    public MainSettingsDataSource getMainSettings() {
      return (MainSettingsDataSource) this.mainSettingsProvider.get();
    }

    @Override
    public UserDataLocalSource getUserSettings() {
      return (UserDataLocalSource) this.userSettingsProvider.get();
    }

    @Override
    public NetworkSettingsLocalSource getNetworkSettings() {
      return (NetworkSettingsLocalSource) this.networkSettingsProvider.get();
    }

    private CoreSettingsComponentImpl(SettingsCoreModule settingsCoreModule, CoreSettingsDependencies coreSettingsDependencies) {
      initialize(settingsCoreModule, coreSettingsDependencies);
    }

    /**
     * Assignment order matters: a provider must be set before it is passed to a factory, so
     * storage comes before the sources and main settings comes before saved sports; reordering
     * would hand a factory a null provider.
     */
    private void initialize(SettingsCoreModule settingsCoreModule, CoreSettingsDependencies coreSettingsDependencies) {
      // Not cached, so every get() asks the dependencies for the Context again.
      this.contextProvider = new ContextProvider(coreSettingsDependencies);
      // Storage is wrapped by DoubleCheck so all settings sources share one storage instance.
      this.localSettingsStorageProvider = DoubleCheck.provider(SettingsDataStoreFactory.create(settingsCoreModule, this.contextProvider));
      this.languageProvider = new LanguageProvider(coreSettingsDependencies);
      this.coroutineDispatcherProvider = new CoroutineDispatcherProvider(coreSettingsDependencies);
      // Main settings is built from storage, language and dispatchers, and is created only once,
      // on the first get().
      this.mainSettingsProvider = DoubleCheck.provider(MainSettingsDataSourceFactory.create(settingsCoreModule, this.localSettingsStorageProvider, this.languageProvider, this.coroutineDispatcherProvider));
      // One factory instance is both kept in a field and passed to the saved sports factory.
      SettingsMapperFactory settingsMapperFactory = SettingsMapperFactory.create(settingsCoreModule);
      this.settingsStoreProvider = settingsMapperFactory;
      // Receives the same cached main settings provider that getMainSettings() reads, so it must
      // be assigned after that provider.
      this.savedSportsProvider = DoubleCheck.provider(SavedSportsSourceFactory.create(settingsCoreModule, this.mainSettingsProvider, this.localSettingsStorageProvider, settingsMapperFactory));
      this.userSettingsProvider = DoubleCheck.provider(UserDataSourceFactory.create(settingsCoreModule, this.localSettingsStorageProvider));
      this.networkSettingsProvider = DoubleCheck.provider(NetworkSettingsSourceFactory.create(settingsCoreModule, this.localSettingsStorageProvider));
    }

    /**
     * Adapts the external dependency to a Provider; checkNotNullFromComponent rejects a null LanguageRepository.
     */
    private static final class LanguageProvider implements Provider {
      /**
       * Keeps the dependencies rather than the repository itself, so the value is read at get()
       * time, not at construction.
       */
      private final CoreSettingsDependencies component;

      LanguageProvider(CoreSettingsDependencies coreSettingsDependencies) {
        this.component = coreSettingsDependencies;
      }

      @Override
      public LanguageRepository get() {
        return (LanguageRepository) Preconditions.checkNotNullFromComponent(this.component.getLanguageManager());
      }
    }

    /**
     * checkNotNullFromComponent makes a null Context from the dependencies fail on get().
     */
    private static final class ContextProvider implements Provider {
      private final CoreSettingsDependencies component;

      ContextProvider(CoreSettingsDependencies coreSettingsDependencies) {
        this.component = coreSettingsDependencies;
      }

      @Override
      public Context get() {
        return (Context) Preconditions.checkNotNullFromComponent(this.component.getContext());
      }
    }

    /**
     * checkNotNullFromComponent makes a null CoroutineScopeProvider from the dependencies fail on get().
     */
    private static final class CoroutineDispatcherProvider implements Provider {
      private final CoreSettingsDependencies component;

      CoroutineDispatcherProvider(CoreSettingsDependencies coreSettingsDependencies) {
        this.component = coreSettingsDependencies;
      }

      @Override
      public CoroutineScopeProvider get() {
        return (CoroutineScopeProvider) Preconditions.checkNotNullFromComponent(this.component.getDispatchers());
      }
    }
  }
}
