/*
 * Binds a ConstraintLayout holding an icon and a text view. It is built from a child view inside
 * the two larger screen layouts, whose bind methods call TournamentInfoBinding.bind on their
 * headerView and keep the result as infoBinding.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feature_tournaments.R;

public final class TournamentInfoBinding implements ViewBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    private final ConstraintLayout rootView;

    private TournamentInfoBinding(ConstraintLayout rootView, AppCompatImageView iconView, AppCompatTextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks iconView before labelText and throws NullPointerException with the resource name of
     * the first one missing. The passed view must be a ConstraintLayout, so a headerView of
     * another type fails the cast here rather than in the calling screen binding.
     */
    public static TournamentInfoBinding bind(View rootView) {
        int id;
        // A missing view breaks out to the error below.
        missingId: {
            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.labelText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            return new TournamentInfoBinding((ConstraintLayout) rootView, iconView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
