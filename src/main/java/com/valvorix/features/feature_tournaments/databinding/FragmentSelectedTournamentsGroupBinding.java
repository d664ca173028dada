/*
 * View binding for the selected tournaments group layout. bind finds the title, the logo image and
 * the recycler view under a LinearLayout root and wraps them, and it fails at once when any of
 * them is absent.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feature_tournaments.R;

/**
 * The views are public final fields that callers read directly, while the root stays private
 * behind getRoot.
 */
public final class FragmentSelectedTournamentsGroupBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final AppCompatImageView logoImage;
    public final RecyclerView recyclerView;

    private FragmentSelectedTournamentsGroupBinding(LinearLayout rootView, TextView title, AppCompatImageView logoImage, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.title = title;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the same root view that bind received.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The labelled block is left at the first child that is missing, and id still holds that
     * child's resource id, so the exception names the exact view. For example, a layout without
     * the logo is reported with logoImage's resource name.
     */
    public static FragmentSelectedTournamentsGroupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.logoImage;
            AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
            return new FragmentSelectedTournamentsGroupBinding((LinearLayout) rootView, title, logoImage, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
