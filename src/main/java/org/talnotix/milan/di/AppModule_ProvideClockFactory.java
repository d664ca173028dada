/*
 * A Dagger factory for the MainFragmentStarter from AppModule.provideMainFragmentStarter, with the
 * module as its only input. get calls the module on every use and rejects a null result.
 * DaggerAppComponent wraps this factory in DoubleCheck, so there the module runs at most once per
 * component.
 */
package org.talnotix.milan.di;

import com.valvorix.common.common_main.domain.models.MainFragmentStarter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MainFragmentStarter from AppModule.provideMainFragmentStarter.
 */
public final class AppModule_ProvideClockFactory implements Factory<MainFragmentStarter> {
    private final AppModule module;

    public AppModule_ProvideClockFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvideClockFactory create(AppModule module) {
        return new AppModule_ProvideClockFactory(module);
    }

    public static MainFragmentStarter provideMainFragmentStarter(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMainFragmentStarter());
    }

    @Override
    public MainFragmentStarter get() {
        return provideMainFragmentStarter(module);
    }
}
