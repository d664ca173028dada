/*
 * Typed holder for the comment_response layout, whose only required child is the menu image.
 * inflate builds the layout and passes the root to bind, which finds menu by id and wraps it with
 * the LinearLayout root.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class CommentResponseBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView menu;

    private CommentResponseBinding(LinearLayout rootView, ImageView menu) {
        this.rootView = rootView;
        this.menu = menu;
    }

    /**
     * With one child there is one check. If no view with R.id.menu is found under rootView, a
     * NullPointerException names that id. A root that is not a LinearLayout fails the cast
     * instead.
     */
    public static CommentResponseBinding bind(View rootView) {
        int id = R.id.menu;
        ImageView menu = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == menu) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new CommentResponseBinding((LinearLayout) rootView, menu);
    }

    public static CommentResponseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommentResponseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comment_response, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CommentResponseBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
