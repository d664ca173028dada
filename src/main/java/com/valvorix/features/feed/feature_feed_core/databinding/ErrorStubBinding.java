/*
 * Finds the icon, message text and retry button inside an error_stub layout and holds them with
 * its LinearLayout root. inflate creates the layout and then calls bind. bind checks each view in
 * order and throws, naming the first absent id.
 */
package com.valvorix.features.feed.feature_feed_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feed.feature_feed_core.R;

public final class ErrorStubBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView messageText;
    public final Button retryButton;

    private ErrorStubBinding(LinearLayout rootView, ImageView icon, TextView messageText, Button retryButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.messageText = messageText;
        this.retryButton = retryButton;
    }

    public static ErrorStubBinding bind(View rootView) {
        int id;
        // The label lets any failed lookup jump past the constructor call. id still holds the id
        // that failed, which the code after the block reports.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.retryButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException.
            return new ErrorStubBinding((LinearLayout) rootView, icon, messageText, retryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ErrorStubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the root view itself is returned, then added by
        // hand. With attachToParent true, a null parent throws.
        View root = inflater.inflate(R.layout.error_stub, parent, false);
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
