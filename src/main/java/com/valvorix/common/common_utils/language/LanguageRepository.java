/*
 * Read access to the current and default language settings, plus an untyped list of supported
 * languages.
 */
package com.valvorix.common.common_utils.language;

import com.valvorix.common.common_models.domain.settings.LanguageSettings;
import java.util.List;

public interface LanguageRepository {
    LanguageSettings getCurrentSettings();

    LanguageSettings getDefaultSettings();

    List getSupportedLanguages();
}
