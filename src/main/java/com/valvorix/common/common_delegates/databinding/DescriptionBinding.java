/*
 * Typed holder for the description layout: a FrameLayout root around one TextView, text. inflate
 * builds the layout and passes the root to bind. bind finds text by id and throws a
 * NullPointerException naming it when it is absent, so a returned holder always has a non-null
 * text field.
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

public final class DescriptionBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView text;

    private DescriptionBinding(FrameLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    public static DescriptionBinding bind(View rootView) {
        int id = R.id.text;
        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == text) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new DescriptionBinding((FrameLayout) rootView, text);
    }

    public static DescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DescriptionBinding.bind(root);
    }

    /**
     * Returns the FrameLayout root itself, which is the view to place in a hierarchy when inflate
     * did not attach it.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
