/*
 * Binds the table_team_header layout, exposing only its HorizontalScrollView. bind finds the
 * scroll view by ID beneath the LinearLayout root and throws with the ID's resource name if it is
 * absent; inflate builds the layout and hands its root to bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class TableTeamHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Uses the same R.id.scrollView ID as TableTeamItemBinding, so each binding must be made on
     * its own layout's root for the lookup to reach the intended view.
     */
    public final HorizontalScrollView scrollView;

    private TableTeamHeaderBinding(LinearLayout rootView, HorizontalScrollView scrollView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
    }

    public static TableTeamHeaderBinding bind(View rootView) {
        int id = R.id.scrollView;
        HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
        if (null == scrollView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new TableTeamHeaderBinding((LinearLayout) rootView, scrollView);
    }

    public static TableTeamHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TableTeamHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so the returned view is the header root that bind expects.
        View root = inflater.inflate(R.layout.table_team_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TableTeamHeaderBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
