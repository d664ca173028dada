/*
 * Binds an extended header layout rooted in a ConstraintLayout to the same six children as the
 * plain header plus an included progress block, which is wrapped in its own
 * ProgressLineTextBinding. bind looks up each child under the root in a fixed order. It then binds
 * the included block through ProgressLineTextBinding.bind before building the instance. A missing
 * child at either level ends in a NullPointerException naming the missing id.
 */
package com.valvorix.features.tags.feature_tags_header.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;
import com.valvorix.features.tags.feature_tags_header.R;

public final class TagsHeaderExtraBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final JoinedCircleIconsView jointIconsView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    /**
     * A nested binding rather than a view, so its progress line and text views are reached through
     * this field, and its getRoot gives the progress_layout view.
     */
    @NonNull
    public final ProgressLineTextBinding progressLayout;

    private TagsHeaderExtraBinding(@NonNull ConstraintLayout rootView, @NonNull JoinedCircleIconsView jointIconsView, @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView firstTextView, @NonNull FlexboxLayout flexboxLayout, @NonNull AppCompatTextView secondTextView, @NonNull LinearLayoutCompat linearLayout, @NonNull ProgressLineTextBinding progressLayout) {
        this.rootView = rootView;
        this.jointIconsView = jointIconsView;
        this.frameLayout = frameLayout;
        this.firstTextView = firstTextView;
        this.flexboxLayout = flexboxLayout;
        this.secondTextView = secondTextView;
        this.linearLayout = linearLayout;
        this.progressLayout = progressLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagsHeaderExtraBinding bind(@NonNull View rootView) {
        // Holds the id of the current direct lookup so a break can report it; ids inside the
        // included block are not tracked here.
        int id;
        missingId:
        {
            id = R.id.joined_icons;
            JoinedCircleIconsView jointIconsView = ViewBindings.findChildViewById(rootView, id);
            if (jointIconsView == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.first_text;
            AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.flexbox;
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.second_text;
            AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.linear_container;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // progress_layout is looked up as a plain View because its concrete type is checked
            // only inside the nested bind, which casts it to ConstraintLayout.
            id = R.id.progress_layout;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            // Runs outside the missingId path. If a child of progress_layout is missing, the
            // nested bind throws its own NullPointerException naming that inner id, and it
            // propagates from here unchanged. A ClassCastException propagates the same way when
            // progress_layout is not a ConstraintLayout.
            ProgressLineTextBinding binding__progressLayout = ProgressLineTextBinding.bind(progressLayout);

            // Reached only when every direct child and the nested binding succeeded; the outer
            // root cast can still throw ClassCastException.
            return new TagsHeaderExtraBinding((ConstraintLayout) rootView, jointIconsView, frameLayout,
                    firstTextView, flexboxLayout, secondTextView, linearLayout, binding__progressLayout);
        }
        // Only a null from one of the seven direct lookups leads here, so the id named is always
        // one of those.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
