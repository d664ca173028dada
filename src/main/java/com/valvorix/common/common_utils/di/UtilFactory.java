/*
 * Exposes only a static method that asks the component for a TransfersUtil and rejects a null
 * result.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.util.TransfersUtil;

public abstract class UtilFactory implements dagger.internal.Factory {
    public static TransfersUtil provideUtils(AppComponent appComponent) {
        return (TransfersUtil) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideUtils());
    }
}
