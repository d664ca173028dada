/*
 * Connects the item_structured_body_paragraph layout to code. inflate creates the FrameLayout
 * root, and bind resolves tvBody within it, failing fast when the layout lacks that id.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.content.feature_content_core.R;

public final class ItemStructuredBodyParagraphBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Public and final, so callers read the text view straight off the binding with no further
     * lookup.
     */
    public final TextView tvBody;

    private ItemStructuredBodyParagraphBinding(FrameLayout rootView, TextView tvBody) {
        this.rootView = rootView;
        this.tvBody = tvBody;
    }

    /**
     * findChildViewById searches the root's children for the id. A null result skips the return
     * and falls through to the throw, where id still holds R.id.tvBody.
     */
    public static ItemStructuredBodyParagraphBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvBody;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }
            return new ItemStructuredBodyParagraphBinding((FrameLayout) rootView, tvBody);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemStructuredBodyParagraphBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_structured_body_paragraph, parent, false);
        // parent is dereferenced only when attaching, so a null parent is allowed when
        // attachToParent is false.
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
