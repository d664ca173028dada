/*
 * Binds a FrameLayout-rooted layout with one AppCompatTextView and one nested FrameLayout. inflate
 * creates R.layout.A without attaching, adds it to parent only on request, and passes it to bind.
 * bind finds Y0 and then Z0, failing fast with the resource name of the first id it cannot find.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class FrameTextBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatTextView textView;
    public final FrameLayout frameLayout;

    private FrameTextBinding(FrameLayout rootView, AppCompatTextView textView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.textView = textView;
        this.frameLayout = frameLayout;
    }
    public static FrameTextBinding bind(View rootView) {
        // Lookups run in order, so a layout that lacks both children reports only Y0.
        int id = R.id.Y0;
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.Z0;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (null == frameLayout) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // The root cast comes last, so a root that is not a FrameLayout is reported only after
        // both children are found.
        return new FrameTextBinding((FrameLayout) rootView, textView, frameLayout);
    }

    public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.A, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FrameTextBinding.bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
