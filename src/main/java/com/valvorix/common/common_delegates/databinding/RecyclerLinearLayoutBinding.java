/*
 * Binds a LinearLayout-rooted layout containing one RecyclerView under id z0. inflate creates
 * R.layout.w and passes its root to bind, which finds the RecyclerView and casts the root.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class RecyclerLinearLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private RecyclerLinearLayoutBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
    public static RecyclerLinearLayoutBinding bind(View rootView) {
        int id = R.id.z0;
        // An absent z0 yields null and the check below throws with the id's resource name. A wrong
        // view class throws ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (null == recyclerView) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new RecyclerLinearLayoutBinding((LinearLayout) rootView, recyclerView);
    }

    public static RecyclerLinearLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false here so that root stays the layout's own root, not the parent
        // returned by an attaching inflate.
        View root = inflater.inflate(R.layout.w, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return RecyclerLinearLayoutBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
