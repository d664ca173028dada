/*
 * Typed holder for the blog_info layout. inflate builds the view tree and hands its root to bind,
 * which looks up the ivBlog image and the tvBlogName text by id and keeps them as public fields.
 * bind can also be called on its own for a view inflated elsewhere. Either way every listed child
 * must exist, or binding fails before any holder is made.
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

public final class BlogInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBlog;
    public final TextView tvBlogName;

    private BlogInfoBinding(LinearLayout rootView, ImageView ivBlog, TextView tvBlogName) {
        this.rootView = rootView;
        this.ivBlog = ivBlog;
        this.tvBlogName = tvBlogName;
    }

    /**
     * Children are looked up in order, and the first missing one throws a NullPointerException
     * whose message carries its resource name. The root must be a LinearLayout, or the cast below
     * throws.
     */
    public static BlogInfoBinding bind(View rootView) {
        int id = R.id.ivBlog;
        ImageView ivBlog = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == ivBlog) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvBlogName;
        TextView tvBlogName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvBlogName) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new BlogInfoBinding((LinearLayout) rootView, ivBlog, tvBlogName);
    }

    public static BlogInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BlogInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.blog_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return BlogInfoBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
