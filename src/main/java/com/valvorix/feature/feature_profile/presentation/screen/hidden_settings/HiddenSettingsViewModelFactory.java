/*
 * Builds HiddenSettingsPresenter instances for dagger from eight stored providers covering
 * settings, language, session, notifications, cache, chat, feature flags and resources. get passes
 * the Provider objects themselves, not resolved values, to the presenter constructor, and every
 * call yields a new presenter. create and the constructor take the providers in one fixed order,
 * which newHiddenSettingsPresenter forwards unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings;

import dagger.internal.Factory;

public final class HiddenSettingsViewModelFactory implements Factory {
    /**
     * Fields are listed alphabetically, but every method takes and passes them in the
     * constructor's order, starting with settingsRepository.
     */
    private final javax.inject.Provider cacheRepository;
    private final javax.inject.Provider chatRepository;
    private final javax.inject.Provider featureFlagsRepository;
    private final javax.inject.Provider languageRepository;
    private final javax.inject.Provider notificationsRepository;
    private final javax.inject.Provider resourceManager;
    private final javax.inject.Provider sessionRepository;
    private final javax.inject.Provider settingsRepository;

    /**
     * Stores each provider without calling it, so nothing is resolved until get runs.
     */
    public HiddenSettingsViewModelFactory(javax.inject.Provider settingsRepository, javax.inject.Provider languageRepository, javax.inject.Provider sessionRepository, javax.inject.Provider notificationsRepository, javax.inject.Provider cacheRepository, javax.inject.Provider chatRepository, javax.inject.Provider featureFlagsRepository, javax.inject.Provider resourceManager) {
        this.settingsRepository = settingsRepository;
        this.languageRepository = languageRepository;
        this.sessionRepository = sessionRepository;
        this.notificationsRepository = notificationsRepository;
        this.cacheRepository = cacheRepository;
        this.chatRepository = chatRepository;
        this.featureFlagsRepository = featureFlagsRepository;
        this.resourceManager = resourceManager;
    }

    public static HiddenSettingsViewModelFactory create(javax.inject.Provider settingsRepository, javax.inject.Provider languageRepository, javax.inject.Provider sessionRepository, javax.inject.Provider notificationsRepository, javax.inject.Provider cacheRepository, javax.inject.Provider chatRepository, javax.inject.Provider featureFlagsRepository, javax.inject.Provider resourceManager) {
        return new HiddenSettingsViewModelFactory(settingsRepository, languageRepository, sessionRepository, notificationsRepository, cacheRepository, chatRepository, featureFlagsRepository, resourceManager);
    }

    /**
     * Builds a presenter without a factory instance. The argument order must match the presenter
     * constructor, because all eight parameters share the raw Provider type and a swap would still
     * compile.
     */
    public static HiddenSettingsPresenter newHiddenSettingsPresenter(javax.inject.Provider settingsRepository, javax.inject.Provider languageRepository, javax.inject.Provider sessionRepository, javax.inject.Provider notificationsRepository, javax.inject.Provider cacheRepository, javax.inject.Provider chatRepository, javax.inject.Provider featureFlagsRepository, javax.inject.Provider resourceManager) {
        return new HiddenSettingsPresenter(settingsRepository, languageRepository, sessionRepository, notificationsRepository, cacheRepository, chatRepository, featureFlagsRepository, resourceManager);
    }

    @Override // javax.inject.Provider
    public HiddenSettingsPresenter get() {
        return newHiddenSettingsPresenter(this.settingsRepository, this.languageRepository, this.sessionRepository, this.notificationsRepository, this.cacheRepository, this.chatRepository, this.featureFlagsRepository, this.resourceManager);
    }
}
