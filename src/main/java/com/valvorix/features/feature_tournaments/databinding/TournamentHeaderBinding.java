/*
 * Binds the tournament-header layout: a ConstraintLayout root exposed as itemContainer, a text
 * view and an image view. inflate creates the tree from R.layout.tournamentHeader and passes it to
 * bind, which checks each child in turn and throws naming the first one missing.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feature_tournaments.R;

public final class TournamentHeaderBinding implements ViewBinding {
    public final ConstraintLayout itemContainer;
    /**
     * Filled from the view with id imageView, not from a view with id iconView.
     */
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    private final ConstraintLayout rootView;

    /**
     * Takes the label before the icon, unlike the field order, and bind passes them in that order.
     */
    private TournamentHeaderBinding(ConstraintLayout rootView, ConstraintLayout itemContainer, AppCompatTextView labelText, AppCompatImageView iconView) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.labelText = labelText;
        this.iconView = iconView;
    }

    /**
     * Checks labelText and then imageView; because id is reassigned before each lookup, a missing
     * imageView gives a message naming the imageView id even though labelText was found. The root
     * must be a ConstraintLayout or the cast throws.
     */
    public static TournamentHeaderBinding bind(View rootView) {
        int id;
        // A missing view breaks out to the error below.
        missingId: {
            ConstraintLayout itemContainer = (ConstraintLayout) rootView;
            id = R.id.labelText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.imageView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            return new TournamentHeaderBinding((ConstraintLayout) rootView, itemContainer, labelText, iconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates detached to get the parent's layout params, optionally adds the view, then binds;
     * parent must be non-null when attachToParent is true.
     */
    public static TournamentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tournamentHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
