package com.valvorix.feature.feature_profile.domain.interactor.settings;

import com.valvorix.common.common_models.domain.settings.LanguageValue;

import kotlin.coroutines.Continuation;

/**
 * Every call is a suspend function; the Object returned is the result or the coroutine suspension
 * marker.
 */
public interface SettingsInteractor {
    Object getSettings(Continuation continuation);

    Object setAnalyticsEnabled(boolean enabled, Continuation continuation);

    Object setDebugEnabled(boolean enabled, Continuation continuation);

    Object setLanguage(LanguageValue languageValue, Continuation continuation);

    Object setPushEnabled(boolean enabled, Continuation continuation);
}
