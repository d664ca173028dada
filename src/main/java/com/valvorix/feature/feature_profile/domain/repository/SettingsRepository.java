package com.valvorix.feature.feature_profile.domain.repository;

import com.valvorix.common.common_models.domain.settings.LanguageValue;

import kotlin.coroutines.Continuation;

/**
 * Each method is a suspend function taking the Continuation last; the returned Object is the
 * result or the suspension marker.
 */
public interface SettingsRepository {
    Object clearCache(Continuation continuation);

    Object getLanguage(Continuation continuation);

    Object loadSettings(Continuation continuation);

    Object setChatEnabled(boolean enabled, Continuation continuation);

    Object setHiddenFeaturesEnabled(boolean enabled, Continuation continuation);

    Object setLanguage(LanguageValue languageValue, Continuation continuation);

    Object setNotificationsEnabled(boolean enabled, Continuation continuation);

    Object setSessionToken(String token, Continuation continuation);
}
