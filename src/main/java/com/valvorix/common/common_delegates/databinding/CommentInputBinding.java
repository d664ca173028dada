/*
 * Typed holder for the comment_input layout, exposing its commentEditText field and its ivSend
 * image. The inflate overloads build the view and pass the root to bind, which resolves both
 * children by id. Callers read and wire the children through the returned holder, and getRoot
 * gives the LinearLayout to place on screen.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class CommentInputBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText commentEditText;
    public final ImageView ivSend;

    private CommentInputBinding(LinearLayout rootView, EditText commentEditText, ImageView ivSend) {
        this.rootView = rootView;
        this.commentEditText = commentEditText;
        this.ivSend = ivSend;
    }

    public static CommentInputBinding bind(View rootView) {
        int id = R.id.commentEditText;
        EditText commentEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (null == commentEditText) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // id is reassigned before each lookup so that the exception message names the view that
        // was missing.
        id = R.id.ivSend;
        ImageView ivSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == ivSend) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new CommentInputBinding((LinearLayout) rootView, commentEditText, ivSend);
    }

    public static CommentInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false, so parent only supplies layout
     * parameters, and attaching happens afterwards through addView when asked. Passing
     * attachToParent true with a null parent throws at addView.
     */
    public static CommentInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comment_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CommentInputBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
