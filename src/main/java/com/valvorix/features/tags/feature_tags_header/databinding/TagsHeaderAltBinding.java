/*
 * Binds a header layout rooted in a ConstraintLayout to seven typed children: a joined-icons view,
 * a frame, two LinearLayoutCompat containers, two text views and a flexbox. bind looks up each
 * child under the root in a fixed order. The first lookup that returns null ends the search and
 * leads to a NullPointerException naming that id. On success it yields an instance whose public
 * final fields stay fixed, and getRoot returns the root given to bind.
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

public final class TagsHeaderAltBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names differ from the ids they are bound to: this one comes from joined_icons,
     * frameLayout from frame_container and flexboxLayout from flexbox.
     */
    @NonNull
    public final JoinedCircleIconsView jointIconsView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayoutCompat layoutLeft;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final AppCompatTextView secondTextView;

    /**
     * Filled from R.id.linear_container, while layoutLeft comes from R.id.layout_left.
     */
    @NonNull
    public final LinearLayoutCompat layoutRight;

    private TagsHeaderAltBinding(@NonNull ConstraintLayout rootView, @NonNull JoinedCircleIconsView jointIconsView, @NonNull FrameLayout frameLayout, @NonNull LinearLayoutCompat layoutLeft, @NonNull AppCompatTextView firstTextView, @NonNull FlexboxLayout flexboxLayout, @NonNull AppCompatTextView secondTextView, @NonNull LinearLayoutCompat layoutRight) {
        this.rootView = rootView;
        this.jointIconsView = jointIconsView;
        this.frameLayout = frameLayout;
        this.layoutLeft = layoutLeft;
        this.firstTextView = firstTextView;
        this.flexboxLayout = flexboxLayout;
        this.secondTextView = secondTextView;
        this.layoutRight = layoutRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagsHeaderAltBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a break leaves the labelled block, it still
        // names the child that was not found.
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

            id = R.id.layout_left;
            LinearLayoutCompat layoutLeft = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeft == null) {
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

            // This is the last required lookup; if every earlier child exists but linear_container
            // does not, the message below names linear_container.
            id = R.id.linear_container;
            LinearLayoutCompat layoutRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutRight == null) {
                break missingId;
            }

            // ClassCastException results here if the root passed in is not a ConstraintLayout.
            return new TagsHeaderAltBinding((ConstraintLayout) rootView, jointIconsView, frameLayout,
                    layoutLeft, firstTextView, flexboxLayout, secondTextView, layoutRight);
        }
        // Resolves the numeric id to its resource name for the message; this line runs only after
        // a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
