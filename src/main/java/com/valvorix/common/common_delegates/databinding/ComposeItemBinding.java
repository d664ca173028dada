/*
 * Typed holder for the compose_item layout: a FrameLayout root wrapping a single ComposeView that
 * hosts Compose content. inflate builds the layout and hands the root to bind, which finds
 * composeView by id and returns it with the root.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class ComposeItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ComposeView composeView;

    private ComposeItemBinding(FrameLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    public static ComposeItemBinding bind(View rootView) {
        int id = R.id.composeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (null == composeView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new ComposeItemBinding((FrameLayout) rootView, composeView);
    }

    public static ComposeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached and only then added to parent if attachToParent is set. This
     * way bind always runs on the inflated root itself rather than on parent. With a null parent
     * and attachToParent true, addView throws.
     */
    public static ComposeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.compose_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ComposeItemBinding.bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
