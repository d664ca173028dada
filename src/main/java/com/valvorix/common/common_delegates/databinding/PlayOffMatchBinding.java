/*
 * Typed holder for the play_off_match layout: a start time, home and away logos, a score text and
 * a Space named scoreSpace. inflate builds the layout and passes the root to bind. bind resolves
 * the five children by id in declaration order and throws on the first missing one. The holder
 * exposes them as final public fields, and getRoot returns the LinearLayout.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class PlayOffMatchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvStartTime;
    public final ImageView ivHomeLogo;
    public final ImageView ivAwayLogo;
    public final TextView tvScore;
    /**
     * A Space draws nothing, so through this field only its layout properties, such as visibility
     * and size, have any visible effect.
     */
    public final Space scoreSpace;

    private PlayOffMatchBinding(LinearLayout rootView, TextView tvStartTime, ImageView ivHomeLogo, ImageView ivAwayLogo, TextView tvScore, Space scoreSpace) {
        this.rootView = rootView;
        this.tvStartTime = tvStartTime;
        this.ivHomeLogo = ivHomeLogo;
        this.ivAwayLogo = ivAwayLogo;
        this.tvScore = tvScore;
        this.scoreSpace = scoreSpace;
    }

    /**
     * Lookups go tvStartTime, ivHomeLogo, ivAwayLogo, tvScore, then scoreSpace. A layout missing
     * both tvScore and scoreSpace reports tvScore and never reaches the Space lookup. A view of
     * another class under scoreSpace throws a ClassCastException at its cast instead.
     */
    public static PlayOffMatchBinding bind(View rootView) {
        int id = R.id.tvStartTime;
        TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvStartTime) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.ivHomeLogo;
        ImageView ivHomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == ivHomeLogo) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.ivAwayLogo;
        ImageView ivAwayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == ivAwayLogo) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvScore;
        TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvScore) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.scoreSpace;
        Space scoreSpace = (Space) ViewBindings.findChildViewById(rootView, id);
        if (null == scoreSpace) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new PlayOffMatchBinding((LinearLayout) rootView, tvStartTime, ivHomeLogo, ivAwayLogo, tvScore, scoreSpace);
    }

    public static PlayOffMatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps root as the match view itself. Attaching afterwards
     * with addView means bind still receives that view. attachToParent true needs a non-null
     * parent.
     */
    public static PlayOffMatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.play_off_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PlayOffMatchBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
