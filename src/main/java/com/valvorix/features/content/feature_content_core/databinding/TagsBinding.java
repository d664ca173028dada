/*
 * Binds the tags layout, a FrameLayout wrapping the RecyclerView rvTags. inflate creates the
 * layout, and bind either finds rvTags or throws.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.content.feature_content_core.R;

public final class TagsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView rvTags;

    private TagsBinding(FrameLayout rootView, RecyclerView rvTags) {
        this.rootView = rootView;
        this.rvTags = rvTags;
    }

    /**
     * The cast assumes the layout root is a FrameLayout. A failed lookup reaches the
     * NullPointerException with the full name of R.id.rvTags.
     */
    public static TagsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvTags;
            RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
            if (rvTags == null) {
                break missingId;
            }
            return new TagsBinding((FrameLayout) rootView, rvTags);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the new root even when attachToParent is false.
        // addView attaches it only on request.
        View root = inflater.inflate(R.layout.tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
