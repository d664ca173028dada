/*
 * Typed holder for the header layout: a FrameLayout root containing one TextView, title. inflate
 * builds the layout and hands the root to bind, which finds title by id and keeps both references
 * in final fields for the caller to fill in.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class HeaderBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView title;

    private HeaderBinding(FrameLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    /**
     * bind also works on a view inflated elsewhere, but that view must be a FrameLayout with a
     * title child. Otherwise the cast or the null check throws.
     */
    public static HeaderBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == title) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new HeaderBinding((FrameLayout) rootView, title);
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return HeaderBinding.bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
