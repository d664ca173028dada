/*
 * Supplies the profile Router to Dagger. get() takes a Cicerone from ciceroneProvider and returns
 * its router via SocketModule.provideProfileRouter. If that router is null,
 * checkNotNullFromProvides throws a NullPointerException.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides Router from SocketModule.provideProfileRouter.
 */
public final class SocketModule_ProvideSocketFactory implements Factory<Router> {
    private final SocketModule module;
    private final Provider<Cicerone<Router>> ciceroneProvider;

    public SocketModule_ProvideSocketFactory(SocketModule module, Provider<Cicerone<Router>> ciceroneProvider) {
        this.module = module;
        this.ciceroneProvider = ciceroneProvider;
    }

    public static SocketModule_ProvideSocketFactory create(SocketModule module, Provider<Cicerone<Router>> ciceroneProvider) {
        return new SocketModule_ProvideSocketFactory(module, ciceroneProvider);
    }

    public static Router provideProfileRouter(SocketModule module, Cicerone<Router> cicerone) {
        return Preconditions.checkNotNullFromProvides(module.provideProfileRouter(cicerone));
    }

    @Override
    public Router get() {
        // A router drives only the navigator set on its own Cicerone's holder. This provider and
        // the one given to the NavigatorHolder factory must therefore return the same Cicerone.
        return provideProfileRouter(module, ciceroneProvider.get());
    }
}
