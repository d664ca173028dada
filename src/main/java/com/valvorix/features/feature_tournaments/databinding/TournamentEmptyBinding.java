/*
 * Binds the tournament-empty layout, whose ConstraintLayout root is exposed twice (as
 * itemContainer and as the root) plus one text view. inflate builds the view tree from
 * R.layout.tournamentEmpty and hands it to bind, which checks that the text view exists before
 * constructing.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feature_tournaments.R;

public final class TournamentEmptyBinding implements ViewBinding {
    public final ConstraintLayout itemContainer;
    /**
     * Filled from the view with id emptyText, not from a view with id labelText.
     */
    public final AppCompatTextView labelText;
    private final ConstraintLayout rootView;

    private TournamentEmptyBinding(ConstraintLayout rootView, ConstraintLayout itemContainer, AppCompatTextView labelText) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.labelText = labelText;
    }

    public static TournamentEmptyBinding bind(View rootView) {
        int id;
        // A missing view breaks out to the error below.
        missingId: {
            // The container is the root itself, so nothing can fail here and only the text view is
            // checked.
            ConstraintLayout itemContainer = (ConstraintLayout) rootView;
            id = R.id.emptyText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            return new TournamentEmptyBinding((ConstraintLayout) rootView, itemContainer, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without attaching, which still gives the view the parent's layout params, and then
     * adds it by hand only when asked, so it is never attached twice. parent must be non-null when
     * attachToParent is true, since addView is called on it.
     */
    public static TournamentEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tournamentEmpty, parent, false);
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
