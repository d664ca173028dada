/*
 * Wraps the sort_selector layout: inflate builds it, and bind finds the required Spinner beneath
 * the FrameLayout root, failing with the missing ID's resource name if it is absent. The binding
 * only hands out the view; filling the spinner's entries and reacting to choices is left to its
 * callers.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class SortSelectorBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Spinner spinner;

    private SortSelectorBinding(FrameLayout rootView, Spinner spinner) {
        this.rootView = rootView;
        this.spinner = spinner;
    }

    public static SortSelectorBinding bind(View rootView) {
        int id = R.id.spinner;
        Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
        if (null == spinner) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new SortSelectorBinding((FrameLayout) rootView, spinner);
    }

    public static SortSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SortSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by addView after a detached inflate; letting inflate attach
        // would return the parent, and bind would look for the spinner in the wrong view.
        View root = inflater.inflate(R.layout.sort_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SortSelectorBinding.bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
