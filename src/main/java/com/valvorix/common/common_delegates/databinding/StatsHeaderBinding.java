/*
 * Binds a LinearLayout-rooted header that nests a second binding. bind finds the child with id p
 * and hands it to CommentsBinding.bind, then looks up a ShapeableImageView and four TextViews. The
 * root doubles as the linearLayout field, so rootView, linearLayout and getRoot() return one
 * object. inflate builds R.layout.D and then calls bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.common.common_delegates.R;

public final class StatsHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * A nested binding over the view found at id p; its views are reached through CommentsBinding,
     * not through fields of this class.
     */
    public final CommentsBinding comments;
    public final ShapeableImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    private StatsHeaderBinding(LinearLayout rootView, CommentsBinding comments, ShapeableImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = rootView;
        this.comments = comments;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
    public static StatsHeaderBinding bind(View rootView) {
        int id = R.id.p;
        // The child is kept as a plain View and passed to CommentsBinding.bind. Anything that call
        // throws propagates from here, before the image and text lookups run.
        View commentsView = ViewBindings.findChildViewById(rootView, id);
        if (null == commentsView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        CommentsBinding comments = CommentsBinding.bind(commentsView);
        id = R.id.A;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == imageView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // The root is cast without a lookup, so a root that is not a LinearLayout throws
        // ClassCastException before v1, F1, G1 and H1 are checked.
        LinearLayout linearLayout = (LinearLayout) rootView;
        id = R.id.v1;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.F1;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView2) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.G1;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView3) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.H1;
        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView4) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // The single cast root is passed twice, as both rootView and linearLayout.
        return new StatsHeaderBinding(linearLayout, comments, imageView, linearLayout, textView, textView2, textView3, textView4);
    }

    public static StatsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the header root; attaching to parent follows
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.D, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return StatsHeaderBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
