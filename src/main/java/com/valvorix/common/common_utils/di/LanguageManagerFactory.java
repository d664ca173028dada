/*
 * Dagger factory for LanguageManager. get() takes an Android Context from contextProvider and
 * passes it, with the component, to the static provideLanguageManager, which delegates to the
 * component and rejects a null result through checkNotNullFromProvides.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;

import com.valvorix.common.common_utils.language.LanguageManager;

public final class LanguageManagerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider contextProvider;
    private final AppComponent component;

    public LanguageManagerFactory(AppComponent appComponent, javax.inject.Provider contextProvider) {
        this.component = appComponent;
        this.contextProvider = contextProvider;
    }

    public static LanguageManagerFactory create(AppComponent appComponent, javax.inject.Provider contextProvider) {
        return new LanguageManagerFactory(appComponent, contextProvider);
    }

    public static LanguageManager provideLanguageManager(AppComponent appComponent, Context context) {
        return (LanguageManager) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideLanguageManager(context));
    }

    @Override // javax.inject.Provider
    public LanguageManager get() {
        // A provider yielding anything but a Context makes this cast throw ClassCastException, and
        // each call re-reads it.
        return provideLanguageManager(this.component, (Context) this.contextProvider.get());
    }
}
