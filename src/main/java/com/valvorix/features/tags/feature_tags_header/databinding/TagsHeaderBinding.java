/*
 * Binds a header layout rooted in a ConstraintLayout to six typed children: joined icons, a frame,
 * a flexbox, a LinearLayoutCompat container and two text views. bind finds each one under the
 * given root in a fixed order. It either returns an instance holding all of them or throws a
 * NullPointerException naming the first id that could not be found. getRoot returns the root that
 * was bound.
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

public final class TagsHeaderBinding implements ViewBinding {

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

    /**
     * Bound from R.id.linear_container, the id used for the last lookup in bind.
     */
    @NonNull
    public final LinearLayoutCompat linearLayout;

    private TagsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull JoinedCircleIconsView jointIconsView, @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView firstTextView, @NonNull FlexboxLayout flexboxLayout, @NonNull AppCompatTextView secondTextView, @NonNull LinearLayoutCompat linearLayout) {
        this.rootView = rootView;
        this.jointIconsView = jointIconsView;
        this.frameLayout = frameLayout;
        this.firstTextView = firstTextView;
        this.flexboxLayout = flexboxLayout;
        this.secondTextView = secondTextView;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagsHeaderBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path reports the right child; for example, with
        // joined_icons and frame_container present but first_text absent, the break happens while
        // id equals R.id.first_text.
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

            // All six children are non-null here; the cast to ConstraintLayout throws
            // ClassCastException if the root is another view type.
            return new TagsHeaderBinding((ConstraintLayout) rootView, jointIconsView, frameLayout,
                    firstTextView, flexboxLayout, secondTextView, linearLayout);
        }
        // Reached only through a break, so id is always the id whose lookup just returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
