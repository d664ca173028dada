/*
 * Supplies AdminDependencies by resolving NetworkSourcesAccess and CommonUtilsDependencies from
 * their Providers and passing them to DependenciesModule.provideAdminDependencies. If that method
 * returns null, a NullPointerException is thrown. The providers are kept from construction and
 * queried once each per get(), with no caching between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.admin.di.AdminDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AdminDependencies from DependenciesModule.provideAdminDependencies.
 */
public final class DependenciesModule_ProvideLikeFactory implements Factory<AdminDependencies> {
    private final DependenciesModule module;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;

    /**
     * Assignment only; a null provider is not detected until get() dereferences it.
     */
    public DependenciesModule_ProvideLikeFactory(DependenciesModule module, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider) {
        this.module = module;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
    }

    public static DependenciesModule_ProvideLikeFactory create(DependenciesModule module, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider) {
        return new DependenciesModule_ProvideLikeFactory(module, networkCoreApiProvider, commonUtilsApiProvider);
    }

    public static AdminDependencies provideAdminDependencies(DependenciesModule module, NetworkSourcesAccess networkCoreApi, CommonUtilsDependencies commonUtilsApi) {
        // The module receives the network object first and the common-utils object second; its
        // null result is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideAdminDependencies(networkCoreApi, commonUtilsApi));
    }

    @Override
    public AdminDependencies get() {
        // The network provider is read before the common-utils provider, so if it throws, the
        // second is never queried.
        return provideAdminDependencies(module, networkCoreApiProvider.get(), commonUtilsApiProvider.get());
    }
}
