/*
 * Builds an InspectorInitializer from an Android Context and a NetworkFlipperPlugin through
 * NetworkClientModule.createInspectionInitializer. OkHttpClientProvider takes this initializer as
 * one of its inputs. Both inputs sit behind Providers that are read only when get() runs, and the
 * static method null-checks the module's result with Dagger's Preconditions.
 */
package com.valvorix.core.core_network.di;

import android.content.Context;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.valvorix.core.core_network.inspection.InspectorInitializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InspectionProvider implements Factory {

    private final NetworkClientModule module;
    private final Provider contextProvider;

    private final Provider flipperPluginProvider;

    public InspectionProvider(NetworkClientModule module, Provider contextProvider, Provider flipperPluginProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.flipperPluginProvider = flipperPluginProvider;
    }

    public static InspectionProvider create(NetworkClientModule module, Provider contextProvider, Provider flipperPluginProvider) {
        return new InspectionProvider(module, contextProvider, flipperPluginProvider);
    }

    public static InspectorInitializer provideInspectorInitializer(NetworkClientModule module, Context context, NetworkFlipperPlugin flipperPlugin) {
        return (InspectorInitializer) Preconditions.checkNotNullFromProvides(module.createInspectionInitializer(context, flipperPlugin));
    }

    @Override
    public InspectorInitializer get() {
        // The Context is requested before the plugin. Both raw values are cast, so a binding of
        // the wrong type throws ClassCastException here, before the module is called.
        return provideInspectorInitializer(
                module,
                (Context) contextProvider.get(),
                (NetworkFlipperPlugin) flipperPluginProvider.get()
        );
    }
}
