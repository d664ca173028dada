/*
 * Holds only the static provideCommonMainPresenter. It passes a ResourceManager to
 * CommonMainModule.provideResourceHelper and throws NullPointerException on a null result. The
 * component calls it once per club main fragment injection.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.CommonMainPresenter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CommonMainPresenterProvider implements Factory {

    public static CommonMainPresenter provideCommonMainPresenter(CommonMainModule instance, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideResourceHelper(resourceManager));
    }
}
