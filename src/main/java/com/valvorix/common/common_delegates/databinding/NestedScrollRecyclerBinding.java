/*
 * Binds a layout whose root is a NestedScrollableHost with a RecyclerView child under id A0.
 * inflate builds R.layout.X, attaches it on request, and then calls bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;
import com.valvorix.common.common_ui.presentation.view.NestedScrollableHost;

public final class NestedScrollRecyclerBinding implements ViewBinding {
    private final NestedScrollableHost rootView;
    public final RecyclerView recyclerView;

    private NestedScrollRecyclerBinding(NestedScrollableHost rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
    public static NestedScrollRecyclerBinding bind(View rootView) {
        int id = R.id.A0;
        // A missing A0 throws a NullPointerException naming the id's resource. A view of another
        // class under A0 fails at this cast.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (null == recyclerView) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast only after the RecyclerView is found, so getRoot returns the host type
        // and callers need no cast of their own.
        return new NestedScrollRecyclerBinding((NestedScrollableHost) rootView, recyclerView);
    }

    public static NestedScrollRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.X, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NestedScrollRecyclerBinding.bind(root);
    }

    @Override
    public NestedScrollableHost getRoot() {
        return rootView;
    }
}
