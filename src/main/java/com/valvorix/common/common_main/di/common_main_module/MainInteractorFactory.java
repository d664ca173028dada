/*
 * Assembles a MainActivityInteractor from seven inputs, each held in its own raw Provider. get()
 * resolves them all, casts each one and forwards them in a fixed order to provideMainInteractor.
 * That method passes them unchanged to the module's provideMainActivityInteractor and rejects a
 * null result.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor;
import com.valvorix.common.common_main.push.PushSettingsInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.common.common_utils.language.LanguageRepository;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainInteractorFactory implements Factory {
    private final CommonMainModule module;

    private final Provider pushProvider;

    private final Provider remoteSettingsProvider;

    private final Provider commonUtilsDiProvider;

    private final Provider settingsProvider;

    private final Provider coroutinesProvider;

    private final Provider languageProvider;

    private final Provider subscriptionsProvider;

    /**
     * The providers are positional and untyped, so callers must pass them in exactly this order. A
     * swap compiles without error and only surfaces as a ClassCastException inside get().
     */
    public MainInteractorFactory(CommonMainModule commonMainModule, Provider pushProvider, Provider remoteSettingsProvider, Provider commonUtilsDiProvider, Provider settingsProvider, Provider coroutinesProvider, Provider languageProvider, Provider subscriptionsProvider) {
        this.module = commonMainModule;
        this.pushProvider = pushProvider;
        this.remoteSettingsProvider = remoteSettingsProvider;
        this.commonUtilsDiProvider = commonUtilsDiProvider;
        this.settingsProvider = settingsProvider;
        this.coroutinesProvider = coroutinesProvider;
        this.languageProvider = languageProvider;
        this.subscriptionsProvider = subscriptionsProvider;
    }

    public static MainInteractorFactory create(CommonMainModule commonMainModule, Provider pushProvider, Provider remoteSettingsProvider, Provider commonUtilsDiProvider, Provider settingsProvider, Provider coroutinesProvider, Provider languageProvider, Provider subscriptionsProvider) {
        return new MainInteractorFactory(commonMainModule, pushProvider, remoteSettingsProvider, commonUtilsDiProvider, settingsProvider, coroutinesProvider, languageProvider, subscriptionsProvider);
    }

    /**
     * The arguments reach provideMainActivityInteractor in the same order they arrive here. A null
     * return becomes a NullPointerException.
     */
    public static MainActivityInteractor provideMainInteractor(CommonMainModule commonMainModule, PushSettingsInteractor pushProvider, RemoteSettingsGraph remoteSettingsGraph, CommonUtilsDependencies commonUtilsDependencies, CoreSettingsGraph settingsGraph, CoroutineScopeProvider coroutinesProvider, LanguageRepository languageRepository, SubscriptionsRepository subscriptionsRepository) {
        return (MainActivityInteractor) Preconditions.checkNotNullFromProvides(commonMainModule.provideMainActivityInteractor(pushProvider, remoteSettingsGraph, commonUtilsDependencies, settingsGraph, coroutinesProvider, languageRepository, subscriptionsRepository));
    }

    @Override
    public MainActivityInteractor get() {
        // Every call queries all seven providers in the listed order before the module runs. If
        // one provider throws, the later providers are not asked and no interactor is built.
        return provideMainInteractor(this.module, (PushSettingsInteractor) this.pushProvider.get(), (RemoteSettingsGraph) this.remoteSettingsProvider.get(), (CommonUtilsDependencies) this.commonUtilsDiProvider.get(), (CoreSettingsGraph) this.settingsProvider.get(), (CoroutineScopeProvider) this.coroutinesProvider.get(), (LanguageRepository) this.languageProvider.get(), (SubscriptionsRepository) this.subscriptionsProvider.get());
    }
}
