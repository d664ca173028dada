/*
 * Exposes only a static method that passes a Context and a CoroutineScopeProvider to the
 * component's provideShakeDetector and throws if that returns null.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider;
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector;

public abstract class ShakeDetectorFactory implements dagger.internal.Factory {
    public static ShakeDetector provideShakeDetector(AppComponent appComponent, Context context, CoroutineScopeProvider coroutineScopeProvider) {
        return (ShakeDetector) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideShakeDetector(context, coroutineScopeProvider));
    }
}
