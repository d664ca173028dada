/*
 * Kotlin suspend functions as seen from Java: each method taking a Continuation returns either its
 * result or the coroutine suspension marker. getAvailableLanguages and clearState run
 * synchronously.
 */
package com.valvorix.common.common_main.domain.interactor;

import com.valvorix.common.common_models.domain.settings.LanguageValue;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AppSessionInteractor {
    Object setNotificationsEnabled(boolean isEnabled, Continuation continuation);

    Object saveLanguage(LanguageValue language, Continuation continuation);

    Object loadLanguage(Continuation continuation);

    Object refreshLanguage(Continuation continuation);

    List getAvailableLanguages();

    Object resetSettings(Continuation continuation);

    Object fetchSettings(Continuation continuation);

    Object refreshSettings(Continuation continuation);

    void clearState();
}
