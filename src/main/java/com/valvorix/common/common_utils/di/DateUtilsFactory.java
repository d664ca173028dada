/*
 * Exposes only a static method that asks the component for DateUtils and rejects a null result.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.date.DateUtils;

public abstract class DateUtilsFactory implements dagger.internal.Factory {
    public static DateUtils provideDateUtils(AppComponent appComponent) {
        return (DateUtils) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideDateUtils());
    }
}
