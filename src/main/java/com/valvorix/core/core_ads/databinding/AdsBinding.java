/*
 * Wraps a FrameLayout root with no child lookups; bind only casts the given view, so a root of
 * another type throws ClassCastException.
 */
package com.valvorix.core.core_ads.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The frame an ad view is bound into.
 */
public final class AdsBinding implements ViewBinding {
    private final FrameLayout rootView;

    private AdsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static AdsBinding bind(View rootView) {
        return new AdsBinding((FrameLayout) rootView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
