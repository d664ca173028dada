/*
 * Binds the tag layout, a LinearLayout with an ImageView ivTagImage and a TextView tvTagName.
 * inflate produces the root and bind resolves both children, so every TagBinding holds a complete
 * tag row.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.content.feature_content_core.R;

public final class TagBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, unlike the FrameLayout roots of the body items, so getRoot returns a
     * LinearLayout too.
     */
    private final LinearLayout rootView;
    public final ImageView ivTagImage;
    public final TextView tvTagName;

    private TagBinding(LinearLayout rootView, ImageView ivTagImage, TextView tvTagName) {
        this.rootView = rootView;
        this.ivTagImage = ivTagImage;
        this.tvTagName = tvTagName;
    }

    public static TagBinding bind(View rootView) {
        int id;
        // ivTagImage is looked up before tvTagName. If both are absent, the exception names
        // ivTagImage, because the first failure breaks out at once.
        missingId: {
            id = R.id.ivTagImage;
            ImageView ivTagImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTagImage == null) {
                break missingId;
            }
            id = R.id.tvTagName;
            TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
            if (tvTagName == null) {
                break missingId;
            }
            return new TagBinding((LinearLayout) rootView, ivTagImage, tvTagName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left false here and done by addView below, so both paths return the same
        // bound root.
        View root = inflater.inflate(R.layout.tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
