/*
 * Produces a ScreensCounter from CommonUtilsDependencies. get() obtains the dependencies from a
 * provider and passes them with the module to provideScreensCounter. That method delegates to the
 * module and throws NullPointerException if the module returns null.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreensCounterFactory implements Factory {
    private final CommonMainModule module;

    private final Provider provider;

    public ScreensCounterFactory(CommonMainModule commonMainModule, Provider commonUtilsDiProvider) {
        this.module = commonMainModule;
        this.provider = commonUtilsDiProvider;
    }

    public static ScreensCounterFactory create(CommonMainModule commonMainModule, Provider commonUtilsDiProvider) {
        return new ScreensCounterFactory(commonMainModule, commonUtilsDiProvider);
    }

    public static ScreensCounter provideScreensCounter(CommonMainModule commonMainModule, CommonUtilsDependencies commonUtilsDependencies) {
        return (ScreensCounter) Preconditions.checkNotNullFromProvides(commonMainModule.provideScreensCounter(commonUtilsDependencies));
    }

    @Override
    public ScreensCounter get() {
        // The provider is consulted on every call, and no counter instance is kept here.
        return provideScreensCounter(this.module, (CommonUtilsDependencies) this.provider.get());
    }
}
