/*
 * Gives the responses_pagination layout a typed handle to its single button. inflate builds the
 * layout, and bind checks that loadMoreResponsesButton exists under the FrameLayout root, throwing
 * with the ID's resource name if it does not.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class ResponsesPaginationBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Button loadMoreResponsesButton;

    private ResponsesPaginationBinding(FrameLayout rootView, Button loadMoreResponsesButton) {
        this.rootView = rootView;
        this.loadMoreResponsesButton = loadMoreResponsesButton;
    }

    public static ResponsesPaginationBinding bind(View rootView) {
        int id = R.id.loadMoreResponsesButton;
        Button loadMoreResponsesButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == loadMoreResponsesButton) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // The cast requires the layout's root to be a FrameLayout; any other root type fails here.
        return new ResponsesPaginationBinding((FrameLayout) rootView, loadMoreResponsesButton);
    }

    public static ResponsesPaginationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResponsesPaginationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attaching, so bind receives the layout's root
        // rather than the parent; the root is added afterwards.
        View root = inflater.inflate(R.layout.responses_pagination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ResponsesPaginationBinding.bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
