/*
 * Binds a layout rooted in a LinearLayoutCompat that contains one RecyclerView with id w. inflate
 * produces R.layout.y and passes it to bind, which is the only place views are looked up.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class LinearCompatRecyclerBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final RecyclerView recyclerView;

    private LinearCompatRecyclerBinding(LinearLayoutCompat rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
    public static LinearCompatRecyclerBinding bind(View rootView) {
        int id = R.id.w;
        // If no view has id w, the result is null and the check below throws with the id's
        // resource name. A view with that id that is not a RecyclerView throws ClassCastException
        // instead.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (null == recyclerView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new LinearCompatRecyclerBinding((LinearLayoutCompat) rootView, recyclerView);
    }

    public static LinearCompatRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root, which bind
        // requires.
        View root = inflater.inflate(R.layout.y, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LinearCompatRecyclerBinding.bind(root);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
