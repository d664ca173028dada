/*
 * Wraps the item_structured_body_image layout: its FrameLayout root and the ImageView ivBody,
 * found by id inside bind, which inflate also calls after inflating the layout.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.content.feature_content_core.R;

public final class ItemStructuredBodyImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivBody;

    /**
     * Private, so every instance comes from bind and holds views already checked to be present.
     */
    private ItemStructuredBodyImageBinding(FrameLayout rootView, ImageView ivBody) {
        this.rootView = rootView;
        this.ivBody = ivBody;
    }

    public static ItemStructuredBodyImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBody;
            ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
            if (ivBody == null) {
                break missingId;
            }
            return new ItemStructuredBodyImageBinding((FrameLayout) rootView, ivBody);
        }
        // Reached only through break missingId. The message names the missing resource, such as
        // the ivBody entry of this module's R.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemStructuredBodyImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is created unattached and attached afterwards by addView, so bind sees the same
        // root either way.
        View root = inflater.inflate(R.layout.item_structured_body_image, parent, false);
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
