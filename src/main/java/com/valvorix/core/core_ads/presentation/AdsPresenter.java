package com.valvorix.core.core_ads.presentation;

import androidx.lifecycle.LifecycleOwner;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Factory for adapter delegates that render ads in lists.
 */
public interface AdsPresenter {
    AdapterDelegate<List<Object>> createBannerDelegate();

    AdapterDelegate<List<Object>> createNativeDelegate();

    AdapterDelegate<List<Object>> createDefaultDelegate();

    AdapterDelegate<List<Object>> createFooterDelegate();

    AdapterDelegate<List<Object>> createDelegate(
            Function1 onAdLoadSuccess,
            Function1 onAdApplyVisibility
    );

    AdapterDelegate<List<Object>> createDelegateWithPositions(
            int startPosition,
            int interval,
            Function1 onAdLoadSuccess,
            Function1 onAdApplyVisibility
    );

    AdapterDelegate<List<Object>> createLifecycleDelegate(
            LifecycleOwner lifecycleOwner,
            String id
    );

    /**
     * Kotlin default-argument bridge for createDelegateWithPositions.
     */
    abstract class AdsPresenterDefaults {
        public static AdapterDelegate<List<Object>> createDelegateWithPositions$default(AdsPresenter adsPresenter, int startPosition, int interval, Function1 onAdLoadSuccess, Function1 onAdApplyVisibility, int defaultsMask, Object handler) {
            // A non-null handler means a super call with defaults, which this bridge refuses.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createDelegateWithPositions");
            }
            // Mask bit 1 means startPosition defaults to 0, bit 2 means interval defaults to 8;
            // mask 3 gives createDelegateWithPositions(0, 8, ...).
            return adsPresenter.createDelegateWithPositions((defaultsMask & 1) != 0 ? 0 : startPosition, (defaultsMask & 2) != 0 ? 8 : interval, onAdLoadSuccess, onAdApplyVisibility);
        }
    }
}
