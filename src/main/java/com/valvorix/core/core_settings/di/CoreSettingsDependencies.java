/*
 * Lists what the settings component takes from outside: a Context, coroutine dispatchers and a
 * language repository, each read through a Provider adapter that rejects null.
 */
package com.valvorix.core.core_settings.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider;
import com.valvorix.common.common_utils.language.LanguageRepository;
import com.valvorix.module_injector.ComponentDependencies;

public interface CoreSettingsDependencies extends ComponentDependencies {
  Context getContext();

  CoroutineScopeProvider getDispatchers();

  LanguageRepository getLanguageManager();
}
