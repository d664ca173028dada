/*
 * Binds the table_team_footer_legends layout: a TextView, a ConstraintLayout container and a
 * ConstraintLayout Flow helper. inflate builds the layout detached, adds it to the parent when
 * asked, and passes its root to bind. bind looks the three views up by ID and throws with the
 * resource name of the missing one.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class TableTeamFooterLegendsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvLegend;
    public final ConstraintLayout legendsContainer;
    /**
     * Flow is a ConstraintLayout helper view: it draws nothing itself and positions the views of
     * legendsContainer whose IDs it references.
     */
    public final Flow legendsGroup;

    private TableTeamFooterLegendsBinding(LinearLayout rootView, TextView tvLegend, ConstraintLayout legendsContainer, Flow legendsGroup) {
        this.rootView = rootView;
        this.tvLegend = tvLegend;
        this.legendsContainer = legendsContainer;
        this.legendsGroup = legendsGroup;
    }

    public static TableTeamFooterLegendsBinding bind(View rootView) {
        int id = R.id.tvLegend;
        TextView tvLegend = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvLegend) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.legendsContainer;
        // The container and the Flow are both found from the root, not from each other;
        // findChildViewById searches the whole tree beneath the root.
        ConstraintLayout legendsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (null == legendsContainer) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.legendsGroup;
        Flow legendsGroup = (Flow) ViewBindings.findChildViewById(rootView, id);
        if (null == legendsGroup) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new TableTeamFooterLegendsBinding((LinearLayout) rootView, tvLegend, legendsContainer, legendsGroup);
    }

    public static TableTeamFooterLegendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TableTeamFooterLegendsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A detached inflate keeps bind on this layout's root; when a parent is wanted, it gets
        // the root through addView.
        View root = inflater.inflate(R.layout.table_team_footer_legends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TableTeamFooterLegendsBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
