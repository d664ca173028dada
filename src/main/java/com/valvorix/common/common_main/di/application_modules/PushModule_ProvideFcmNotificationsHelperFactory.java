/*
 * Lets Dagger obtain an FcmNotificationsHelper. get() pulls a Context and an AnalyticsInteractor
 * from the two providers and hands them to PushModule.provideFcmNotificationsHelper. A null result
 * is rejected by Preconditions.checkNotNullFromProvides, which throws a NullPointerException. The
 * factory keeps no instance, so each get() runs the module method again with fresh provider
 * values.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;

import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.common.common_main.push.FcmNotificationsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushModule_ProvideFcmNotificationsHelperFactory implements Factory<FcmNotificationsHelper> {
    private final PushModule module;

    private final Provider contextProvider;

    private final Provider analyticsInteractorProvider;

    public PushModule_ProvideFcmNotificationsHelperFactory(PushModule module, Provider contextProvider, Provider analyticsInteractorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
    }

    public static PushModule_ProvideFcmNotificationsHelperFactory create(PushModule module, Provider contextProvider, Provider analyticsInteractorProvider) {
        return new PushModule_ProvideFcmNotificationsHelperFactory(module, contextProvider, analyticsInteractorProvider);
    }

    public static FcmNotificationsHelper provideFcmNotificationsHelper(PushModule instance, Context context, AnalyticsInteractor analyticsInteractor) {
        return Preconditions.checkNotNullFromProvides(instance.provideFcmNotificationsHelper(context, analyticsInteractor));
    }

    @Override
    public FcmNotificationsHelper get() {
        // The providers are raw types, so a provider yielding the wrong type fails here with a
        // ClassCastException rather than at build time.
        return provideFcmNotificationsHelper(module, (Context) contextProvider.get(), (AnalyticsInteractor) analyticsInteractorProvider.get());
    }
}
