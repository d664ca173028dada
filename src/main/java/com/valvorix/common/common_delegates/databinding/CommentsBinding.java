/*
 * Typed holder for the comments layout, a counter made of the ivCommentsCounter icon and the
 * tvCommentsCounter text. inflate builds the view tree and hands its root to bind. bind resolves
 * both children by id and returns a holder whose three references are final, so its fields and
 * getRoot stay fixed for its lifetime.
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

public final class CommentsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivCommentsCounter;
    public final TextView tvCommentsCounter;

    private CommentsBinding(LinearLayout rootView, ImageView ivCommentsCounter, TextView tvCommentsCounter) {
        this.rootView = rootView;
        this.ivCommentsCounter = ivCommentsCounter;
        this.tvCommentsCounter = tvCommentsCounter;
    }

    /**
     * Lookups run icon first, then text. If both are missing, only the icon's id is reported,
     * because the first failure throws at once.
     */
    public static CommentsBinding bind(View rootView) {
        int id = R.id.ivCommentsCounter;
        ImageView ivCommentsCounter = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == ivCommentsCounter) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvCommentsCounter;
        TextView tvCommentsCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvCommentsCounter) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new CommentsBinding((LinearLayout) rootView, ivCommentsCounter, tvCommentsCounter);
    }

    /**
     * The one-argument form inflates with no parent and no attaching, so the root gets no
     * parent-generated layout parameters and the caller must add it somewhere.
     */
    public static CommentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CommentsBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
