/*
 * Binds a LinearLayout-rooted layout with an AppCompatImageView under id S and a RecyclerView
 * under id x0. inflate creates R.layout.Y, optionally adds it to parent, and then calls bind,
 * which checks both ids before casting the root.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class LinearImageRecyclerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;

    private LinearImageRecyclerBinding(LinearLayout rootView, AppCompatImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
    public static LinearImageRecyclerBinding bind(View rootView) {
        // S is checked before x0, so when both are absent the exception names only S. A wrong
        // class under either id fails at its cast rather than at the null check.
        int id = R.id.S;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == imageView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.x0;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (null == recyclerView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new LinearImageRecyclerBinding((LinearLayout) rootView, imageView, recyclerView);
    }

    public static LinearImageRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. Attaching is done separately below, and a
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.Y, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LinearImageRecyclerBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
