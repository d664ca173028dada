/*
 * A Dagger factory that builds an IntUserDataMigration through AppModule.provideUserDataMigration
 * from a Context and three other dependencies. Construction stores only references. get resolves
 * the four providers in parameter order, passes them to the module, and turns a null result into a
 * NullPointerException. Nothing is cached, so each get returns whatever a fresh module call
 * produces.
 */
package org.talnotix.milan.di;

import android.content.Context;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_main.migration.IntUserDataMigration;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides IntUserDataMigration from AppModule.provideUserDataMigration.
 */
public final class AppModule_ProvideCommentsFactory implements Factory<IntUserDataMigration> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;

    public AppModule_ProvideCommentsFactory(AppModule module, Provider<Context> contextProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<UserApi> userApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.userApiProvider = userApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
    }

    public static AppModule_ProvideCommentsFactory create(AppModule module, Provider<Context> contextProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<UserApi> userApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        return new AppModule_ProvideCommentsFactory(module, contextProvider, commonUtilsApiProvider, userApiProvider, settingsCoreApiProvider);
    }

    public static IntUserDataMigration provideUserDataMigration(AppModule module, Context context, CommonUtilsDependencies commonUtilsApi, UserApi userApi, CoreSettingsGraph settingsCoreApi) {
        return Preconditions.checkNotNullFromProvides(module.provideUserDataMigration(context, commonUtilsApi, userApi, settingsCoreApi));
    }

    @Override
    public IntUserDataMigration get() {
        // In DaggerAppComponent this factory is not memoized, but the app provider that consumes
        // it is wrapped in DoubleCheck. The migration is therefore resolved when that app provider
        // first runs.
        return provideUserDataMigration(module, contextProvider.get(), commonUtilsApiProvider.get(), userApiProvider.get(), settingsCoreApiProvider.get());
    }
}
