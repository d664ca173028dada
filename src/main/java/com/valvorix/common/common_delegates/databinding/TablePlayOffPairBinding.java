/*
 * Gives typed access to a table_play_off_pair row: two LinearLayout rows, llTop and llBottom,
 * around an included score layout. bind finds the three by ID in top, score, bottom order and
 * binds the score include through PlayOffPairScoreBinding at once. It throws with the resource
 * name of the first ID it cannot find.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class TablePlayOffPairBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llTop;
    /**
     * A binding of the included layout, not a view; its root and children come from
     * PlayOffPairScoreBinding.
     */
    public final PlayOffPairScoreBinding score;
    public final LinearLayout llBottom;

    private TablePlayOffPairBinding(LinearLayout rootView, LinearLayout llTop, PlayOffPairScoreBinding score, LinearLayout llBottom) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.score = score;
        this.llBottom = llBottom;
    }

    public static TablePlayOffPairBinding bind(View rootView) {
        int id = R.id.llTop;
        LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (null == llTop) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.score;
        // Found as a plain View because the include's root type belongs to the nested binding,
        // which checks and casts its own children.
        View score = ViewBindings.findChildViewById(rootView, id);
        if (null == score) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        PlayOffPairScoreBinding scoreBinding = PlayOffPairScoreBinding.bind(score);
        id = R.id.llBottom;
        LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (null == llBottom) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new TablePlayOffPairBinding((LinearLayout) rootView, llTop, scoreBinding, llBottom);
    }

    public static TablePlayOffPairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TablePlayOffPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind casts the pair layout's own LinearLayout root, never the
        // parent.
        View root = inflater.inflate(R.layout.table_play_off_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TablePlayOffPairBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
