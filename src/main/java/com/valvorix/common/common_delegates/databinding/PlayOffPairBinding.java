/*
 * Typed holder for the play_off_pair layout: score and aggregate texts for the home and the away
 * side, plus matchContainer, a nested LinearLayout. inflate builds the layout, optionally adds it
 * to a parent, and passes the root to bind. bind resolves all five by id and wraps them with the
 * LinearLayout root.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class PlayOffPairBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvHomeScore;
    public final TextView tvHomeAggregate;
    public final TextView tvAwayScore;
    public final TextView tvAwayAggregate;
    /**
     * matchContainer is a second LinearLayout inside the root, separate from the one getRoot
     * returns. Views added to it sit inside the pair rather than beside it.
     */
    public final LinearLayout matchContainer;

    private PlayOffPairBinding(LinearLayout rootView, TextView tvHomeScore, TextView tvHomeAggregate, TextView tvAwayScore, TextView tvAwayAggregate, LinearLayout matchContainer) {
        this.rootView = rootView;
        this.tvHomeScore = tvHomeScore;
        this.tvHomeAggregate = tvHomeAggregate;
        this.tvAwayScore = tvAwayScore;
        this.tvAwayAggregate = tvAwayAggregate;
        this.matchContainer = matchContainer;
    }

    /**
     * Each lookup overwrites id before searching. So when a child such as tvAwayAggregate is
     * missing, the NullPointerException message names that id and not an earlier one. Both the
     * root and matchContainer must be LinearLayouts, or their casts fail.
     */
    public static PlayOffPairBinding bind(View rootView) {
        int id = R.id.tvHomeScore;
        TextView tvHomeScore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvHomeScore) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvHomeAggregate;
        TextView tvHomeAggregate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvHomeAggregate) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvAwayScore;
        TextView tvAwayScore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvAwayScore) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvAwayAggregate;
        TextView tvAwayAggregate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvAwayAggregate) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.matchContainer;
        LinearLayout matchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (null == matchContainer) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new PlayOffPairBinding((LinearLayout) rootView, tvHomeScore, tvHomeAggregate, tvAwayScore, tvAwayAggregate, matchContainer);
    }

    /**
     * Passes a null parent and no attaching, so the returned root has no parent and no
     * parent-derived layout parameters until the caller adds it somewhere.
     */
    public static PlayOffPairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlayOffPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.play_off_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PlayOffPairBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
