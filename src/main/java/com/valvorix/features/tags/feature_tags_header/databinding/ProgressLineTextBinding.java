/*
 * Binds a layout whose root is a ConstraintLayout to typed references for one progress line view
 * and two text views. The static bind method looks up each child under a given root in a fixed
 * order. If a child is missing, it throws a NullPointerException naming the first id it could not
 * find. Otherwise it builds an instance whose fields do not change afterwards, and getRoot hands
 * back the root it was bound to.
 */
package com.valvorix.features.tags.feature_tags_header.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.presentation.view.HorizontalProgressLineView;
import com.valvorix.features.tags.feature_tags_header.R;

public final class ProgressLineTextBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizontalProgressLineView progressLineView;

    @NonNull
    public final TextView primaryTextView;

    @NonNull
    public final TextView secondaryTextView;

    private ProgressLineTextBinding(@NonNull ConstraintLayout rootView, @NonNull HorizontalProgressLineView progressLineView, @NonNull TextView primaryTextView, @NonNull TextView secondaryTextView) {
        this.rootView = rootView;
        this.progressLineView = progressLineView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressLineTextBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break out of the labelled block it still holds
        // the id that failed, and the message below can name it.
        int id;
        missingId:
        {
            id = R.id.progress_line;
            HorizontalProgressLineView progressLineView = ViewBindings.findChildViewById(rootView, id);
            if (progressLineView == null) {
                break missingId;
            }

            id = R.id.primary_text;
            TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (primaryTextView == null) {
                break missingId;
            }

            id = R.id.secondary_text;
            TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if
            // all three children were found.
            return new ProgressLineTextBinding((ConstraintLayout) rootView, progressLineView,
                    primaryTextView, secondaryTextView);
        }
        // Example: if progress_line is found but primary_text is not, id still equals
        // R.id.primary_text here, so the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
