/*
 * Typed holder for the play_off_pair_score layout: a logo, a name and a score text for each side,
 * and the rvMatches RecyclerView. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind resolves all seven children by id and returns a holder whose final
 * fields keep them for the caller to fill.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class PlayOffPairScoreBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivHomeLogo;
    public final TextView tvHomeName;
    public final TextView tvHomeScore;
    public final ImageView ivAwayLogo;
    public final TextView tvAwayName;
    public final TextView tvAwayScore;
    /**
     * rvMatches is found like any other child, and it shows nothing until the caller gives it an
     * adapter and a layout manager.
     */
    public final RecyclerView rvMatches;

    private PlayOffPairScoreBinding(LinearLayout rootView, ImageView ivHomeLogo, TextView tvHomeName, TextView tvHomeScore, ImageView ivAwayLogo, TextView tvAwayName, TextView tvAwayScore, RecyclerView rvMatches) {
        this.rootView = rootView;
        this.ivHomeLogo = ivHomeLogo;
        this.tvHomeName = tvHomeName;
        this.tvHomeScore = tvHomeScore;
        this.ivAwayLogo = ivAwayLogo;
        this.tvAwayName = tvAwayName;
        this.tvAwayScore = tvAwayScore;
        this.rvMatches = rvMatches;
    }

    /**
     * Home views are resolved before away views, and rvMatches last. The first missing child
     * throws with its own resource name, so a layout without tvHomeName and rvMatches reports only
     * tvHomeName. The root must be a LinearLayout for the final cast.
     */
    public static PlayOffPairScoreBinding bind(View rootView) {
        int id = R.id.ivHomeLogo;
        ImageView ivHomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == ivHomeLogo) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvHomeName;
        TextView tvHomeName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvHomeName) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvHomeScore;
        TextView tvHomeScore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvHomeScore) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.ivAwayLogo;
        ImageView ivAwayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == ivAwayLogo) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvAwayName;
        TextView tvAwayName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvAwayName) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvAwayScore;
        TextView tvAwayScore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvAwayScore) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.rvMatches;
        RecyclerView rvMatches = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (null == rvMatches) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new PlayOffPairScoreBinding((LinearLayout) rootView, ivHomeLogo, tvHomeName, tvHomeScore, ivAwayLogo, tvAwayName, tvAwayScore, rvMatches);
    }

    /**
     * Shorthand for inflating without a parent, so the root gets no parent-derived layout
     * parameters.
     */
    public static PlayOffPairScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached. When attachToParent is true it is added with addView, which
     * needs a non-null parent. Either way, bind runs on the inflated root rather than on parent.
     */
    public static PlayOffPairScoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.play_off_pair_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PlayOffPairScoreBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
