/*
 * Use case contract that attaches and clears a weakly referenced view and loads ads.
 */
package com.valvorix.core.core_ads.domain;

import java.lang.ref.WeakReference;

public interface AdsUseCase {
    void attachView(WeakReference viewBinding);

    void clearViewReference();

    void load();

}
