/*
 * Binds the vote layout: a LinearLayout root with the rating icon ivRating and the number
 * tvRating. bind finds both by ID, icon first, and throws with the first missing one's resource
 * name; inflate builds the layout and hands its root to bind. PostWithVoteBinding reuses bind on
 * its included incVoteRating view, so that include must keep both IDs.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class VoteBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivRating;
    public final TextView tvRating;

    private VoteBinding(LinearLayout rootView, ImageView ivRating, TextView tvRating) {
        this.rootView = rootView;
        this.ivRating = ivRating;
        this.tvRating = tvRating;
    }

    public static VoteBinding bind(View rootView) {
        int id = R.id.ivRating;
        ImageView ivRating = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == ivRating) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // Reached only when ivRating was found, so with both views missing the message names
        // ivRating.
        id = R.id.tvRating;
        TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvRating) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new VoteBinding((LinearLayout) rootView, ivRating, tvRating);
    }

    public static VoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand, so bind casts the vote root and not the parent.
        View root = inflater.inflate(R.layout.vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return VoteBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
