/*
 * Binds the tournament-item layout, whose FrameLayout root holds a separate ConstraintLayout
 * container, an icon and a text view. inflate creates the tree from R.layout.tournamentItem, and
 * bind looks up the three children in a fixed order so callers reach them as fields.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feature_tournaments.R;

public final class TournamentItemBinding implements ViewBinding {
    /**
     * Unlike in the empty and header bindings, this container is a child found by id, not the
     * root.
     */
    public final ConstraintLayout itemContainer;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    private final FrameLayout rootView;

    private TournamentItemBinding(FrameLayout rootView, ConstraintLayout itemContainer, AppCompatImageView iconView, AppCompatTextView labelText) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    /**
     * Looks up itemContainer, iconView and labelText in that order, and id holds the one last
     * tried. If iconView is absent, the error names iconView and labelText is never searched. The
     * root is cast to FrameLayout.
     */
    public static TournamentItemBinding bind(View rootView) {
        int id;
        // A missing view breaks out to the error below.
        missingId: {
            id = R.id.itemContainer;
            ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }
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
            return new TournamentItemBinding((FrameLayout) rootView, itemContainer, iconView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView runs on it after the
     * detached inflate.
     */
    public static TournamentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tournamentItem, parent, false);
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
