/*
 * Exposes one static provision that turns a ResourceManager into a MatchMainTabsController through
 * the module's provideMatchMainStateMapper and rejects a null result.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.matches.feature_match.presentation.screen.main.MatchMainTabsController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MainPresenterModule implements Factory {
    /**
     * This delegates to provideMatchMainStateMapper, whatever this method's own name suggests.
     */
    public static MatchMainTabsController provideMainPresenter(FeatureMatchModule module, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchMainStateMapper(resourceManager));
    }
}
